/*
 * Fetches one page from the received-gift list endpoint and delivers it as a list of
 * GiftIncomeModel. request sends paging values and enqueues the call, and failures go to
 * requestFailure. parserData decodes "data" on a 200 envelope code, or passes the server's
 * ErrorResult to onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.GiftIncomeModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class GiftIncomeListRequest extends ResultPostExecute<List<GiftIncomeModel>> {

	private void parserData(String data) {
		try {
			Gson parser = new Gson();
			ErrorResult error = parser.fromJson(data, ErrorResult.class);
			if (error.code == 200) {
				JsonObject root = JsonParser.parseString(data).getAsJsonObject();
				// The TypeToken keeps the List<GiftIncomeModel> element type at runtime, so each
				// array entry is decoded into the model class.
				Type type = new TypeToken<List<GiftIncomeModel>>() {}.getType();
				List<GiftIncomeModel> list = parser.fromJson(
						root.get("data"), type);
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

	public Call request(int pageNo, int pageSize) {
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("pageNo", String.valueOf(pageNo));
		builder.add("pageSize", String.valueOf(pageSize));
		// The returned Call has already been enqueued, so enqueueing or executing it again throws
		// in OkHttp; the caller can still cancel it.
		Call request = MyOkHttp.request("https://api.example", "/users/gift/receive/list",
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
