/*
 * Sends one account id to the follow endpoint and decodes the reply's "data" into a FollowModel.
 * request enqueues the call; parserData hands that model to onPostExecute on code 200 and anything
 * else to onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class FollowRequest extends ResultPostExecute<FollowModel> {

	private void parserData(String data) {
		try {
			Gson parser = new Gson();
			ErrorResult error = parser.fromJson(data, ErrorResult.class);
			if (error.code == 200) {
				JsonObject root = JsonParser.parseString(data).getAsJsonObject();
				FollowModel model = parser.fromJson(root.get("data"),
						FollowModel.class);
				onPostExecute(model);
			} else {
				onErrorResult(error);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The fallback message is fetched from the app context held by LocationStore, so that
			// store must already hold a context when a parse fails.
			onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext()
					.getString(R.string.data_parser_error)));
		}
	}

	public Call request(int customerId) {
		FormBody.Builder builder = new FormBody.Builder();
		// The parameter is sent under the form key "uid", the same key FansListRequest uses for
		// its user id.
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
