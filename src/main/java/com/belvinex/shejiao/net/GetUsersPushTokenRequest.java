/*
 * Fetches the push-token record with no parameters and hands it to onPostExecute as a
 * UsersPushTokenModel. The enqueued callback routes failures to requestFailure and bodies to
 * parserData, which forwards a non-200 envelope to onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.UsersPushTokenModel;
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

public class GetUsersPushTokenRequest extends ResultPostExecute<UsersPushTokenModel> {

	private void parserData(String data) {
		try {
			Gson parser = new Gson();
			ErrorResult error = parser.fromJson(data, ErrorResult.class);
			if (error.code == 200) {
				JsonObject root = JsonParser.parseString(data).getAsJsonObject();
				// root.get returns null when "data" is absent, and Gson then yields a null model
				// rather than throwing, so onPostExecute may receive null.
				UsersPushTokenModel model = parser.fromJson(
						root.get("data"), UsersPushTokenModel.class);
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

	public Call request() {
		// No form body is passed; the Call is enqueued before it is returned.
		Call request = MyOkHttp.request("https://api.example", "/users/push/token", null);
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
