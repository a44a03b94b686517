package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import o00o0oO.o00000O0_2;
import o00o0oO.o00000OO_2;
import o00o0oO.o0OOO0o_2;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Follows the given user and parses the returned FollowModel from "data".
 */
public class FollowRequest extends ResultPostExecute<FollowModel> {

	private void parserData(String data) {
		try {
			o0OOO0o_2 parser = new o0OOO0o_2();
			ErrorResult error = parser.OooOO0o(data, ErrorResult.class);
			// Non-200 codes skip parsing and pass the server's error through.
			if (error.code == 200) {
				o00000O0_2 data2 = o00000OO_2.OooO0o(data).OooOo();
				FollowModel model = parser.OooOOOO(data2.OoooOoO("data"),
						FollowModel.class);
				onPostExecute(model);
			} else {
				onErrorResult(error);
			}
		} catch (Exception e) {
			e.printStackTrace();
			onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext()
					.getString(R.string.data_parser_error)));
		}
	}

	public Call request(int customerId) {
		FormBody.Builder builder = new FormBody.Builder();
		// The parameter customerId is sent under the form key "uid".
		builder.add("uid", String.valueOf(customerId));
		Call request = MyOkHttp.request("https://api.example", "/users/follow",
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
