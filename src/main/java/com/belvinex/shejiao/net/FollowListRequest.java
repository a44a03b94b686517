package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import o00o0oO.o00000O0_2;
import o00o0oO.o00000OO_2;
import o00o0oO.o0OOO0o_2;

import o00oo000.o00Oo0_2;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Requests one page of the users this account follows.
 */
public class FollowListRequest extends ResultPostExecute<List<FollowModel>> {

	private void parserData(String data) {
		try {
			o0OOO0o_2 parser = new o0OOO0o_2();
			ErrorResult error = parser.OooOO0o(data, ErrorResult.class);
			// Code 200 is the only success path; other codes are forwarded unchanged.
			if (error.code == 200) {
				o00000O0_2 data2 = o00000OO_2.OooO0o(data).OooOo();
				// The type token keeps FollowModel as the element type for the list parser.
				Type type = new o00Oo0_2<List<FollowModel>>() {}.getType();
				List<FollowModel> list = parser.OooOOOo(
						data2.OoooOoO("data"), type);
				onPostExecute(list);
			} else {
				onErrorResult(error);
			}
		} catch (Exception e) {
			e.printStackTrace();
			onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext()
					.getString(R.string.data_parser_error)));
		}
	}

	/**
	 * No uid is sent, so the server decides whose follow list this is.
	 */
	public Call request(int pageNo, int pageSize) {
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("pageNo", String.valueOf(pageNo));
		builder.add("pageSize", String.valueOf(pageSize));
		Call request = MyOkHttp.request("https://api.example", "/users/follow/list",
				builder.build());
		request.enqueue(new UICallback() {

			@Override
			public void onFailureInUi(Call call, IOException e) {
				requestFailure(call, e);
			}

			@Override
			public void onResponseInUi(Call call, String body) {
				parserData(body);
			}
		});
		return request;
	}
}
