package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FeedbackCategoryModel;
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

/**
 * Fetches the feedback categories; the call takes no parameters and sends no form body.
 */
public class FeedbackCategoryRequest extends ResultPostExecute<List<FeedbackCategoryModel>> {

	private void parserData(String data) {
		try {
			o0OOO0o_2 parser = new o0OOO0o_2();
			ErrorResult error = parser.OooOO0o(data, ErrorResult.class);
			// Any code other than 200 is passed on as the server's own error.
			if (error.code == 200) {
				o00000O0_2 data2 = o00000OO_2.OooO0o(data).OooOo();
				// The anonymous subclass keeps the element type so the list holds
				// FeedbackCategoryModel items.
				Type type = new o00Oo0_2<List<FeedbackCategoryModel>>() {}.getType();
				List<FeedbackCategoryModel> list = parser.OooOOOo(data2.OoooOoO("data"),
						type);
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

	public Call request() {
		// A null body is passed because the endpoint takes no form fields.
		Call request = MyOkHttp.request("https://api.example", "/users/feedback/category", null);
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
