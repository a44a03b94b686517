/*
 * Builds the consent line for a login dialog as styled text whose agreement titles are tappable
 * links. Two fixed titles are always listed; a third, chosen by carrier code, is added and its
 * terms address is stored in the static agreementUrl, which a tap on that third title reads.
 * Tapping any title dismisses the given dialog and opens a web dialog on the matching address.
 */
package app.codec;

import org.jetbrains.annotations.NotNull;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiPaths;
import app.webdialog.WebDialogUtils;

public class AgreementTextBuilder {
	// 当前运营商认证服务条款的地址
	public static String agreementUrl;

	/**
	 * Returns null if anything throws while building; an unrecognized or null carrier yields only
	 * the two fixed titles.
	 */
	public static SpannableString buildAgreementText(Context context, Dialog dialog, String carrier) {
		try {
			List<String> items = new ArrayList<>();
			items.add("《用户协议》");
			items.add("《隐私政策》");
			if ("CMCC".equals(carrier)) {
				items.add("《中国移动认证服务条款》");
				agreementUrl = "https://wap.cmpassport.com/resources/html/contract.html";
			} else if ("CUCC".equals(carrier)) {
				items.add("《联通统一认证服务条款》");
				agreementUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
			} else if ("CTCC".equals(carrier)) {
				items.add("《天翼账号认证服务条款》");
				agreementUrl = "https://e.189.cn/sdk/agreement/detail.do?isWap=true&hidetop=true&appKey=YOUR_APP_KEY";
			}
			// With three items the carrier title comes first, then the two fixed titles; with two
			// items, only the fixed pair follows the prefix.
			String fullText = items.size() == 3 ? "我已经阅读并同意" + items.get(2) + "和" + items.get(0) + "、" + items.get(1)
					: "我已经阅读并同意" + items.get(0) + "和" + items.get(1);
			SpannableString spannable = new SpannableString(fullText);
			for (String item : items) {
				// Each title occurs once in the text, so indexOf finds the one range to make
				// clickable.
				int start = fullText.indexOf(item, 0);
				if (start > -1) {
					int end = start + item.length();
					ClickableSpan span = new ClickableSpan() {
						@Override
						public void onClick(@NotNull View view) {
							if (dialog != null) {
								dialog.dismiss();
							}
							String title = item.replace("《", "").replace("》", "");
							// Titles are matched by equality against the list: the first two open
							// the app-wide addresses, the third opens agreementUrl as last set.
							if (item.equals(items.get(0))) {
								WebDialogUtils.showWebDialog(context, title, ApiPaths.agreementUrl);
								return;
							}
							if (item.equals(items.get(1))) {
								WebDialogUtils.showWebDialog(context, title, ApiPaths.privacyPolicyUrl);
							} else if (item.equals(items.get(2))) {
								WebDialogUtils.showWebDialog(context, title, agreementUrl);
							}
						}

						@Override
						public void updateDrawState(@NotNull TextPaint ds) {
							// Link text is drawn blue with no underline and no background
							// highlight.
							ds.setColor(Color.parseColor("#0095F1"));
							ds.bgColor = 0;
							ds.setUnderlineText(false);
						}
					};
					// 17 = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
					spannable.setSpan(span, start, end, 17);
				}
			}
			return spannable;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
