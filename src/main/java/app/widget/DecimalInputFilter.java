/*
 * Filters edits to decimal amounts. It builds the text as it would read after the edit and keeps
 * the old text unless the result is at most 8 characters and matches the pattern: no leading zeros
 * before other digits, and at most two decimals. A lone "." becomes "0.".
 */
package app.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 保留两位小数的InputFilter
 */
public class DecimalInputFilter implements InputFilter {

    //进行过滤时的正则表达式
    public Pattern pattern = Pattern.compile("(0|[1-9]+[0-9]*)?(\\.[0-9]{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is dest with the range [dstart, dend) replaced by the incoming text.
        String content = dest.subSequence(0,dstart) + source.toString() + dest.subSequence(dend,dest.length());
        if(!TextUtils.isEmpty(content) && content.equals(".")) {
            // Returning "0." inserts it in place of the typed text. Typing "." into an empty field
            // gives "0.".
            content = "0.";
            return content;
        }

        if(!TextUtils.isEmpty(content) && content.length() > 8) {
            // Returning the slice of dest being replaced keeps the field unchanged, which rejects
            // the edit. For example, "12.345" fails the pattern and "05" fails the no-leading-zero
            // rule.
            return  dest.subSequence(dstart, dend);
        }

        //将修改后的内容进行正则匹配，匹配成功则继续；不通过则返回dest截取的值
        if(!pattern.matcher(content).matches()){
            return dest.subSequence(dstart,dend);
        }
        // Null accepts the edit exactly as typed.
        return null;
    }
}
