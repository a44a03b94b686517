package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FansModel;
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
 * Requests one page of fans for a user and delivers the parsed list through onPostExecute, or an
 * ErrorResult through onErrorResult.
 */
public class FansListRequest extends ResultPostExecute<List<FansModel>> {

	private void parserData(String data) {
		try {
			o0OOO0o_2 parser = new o0OOO0o_2();
			ErrorResult error = parser.OooOO0o(data, ErrorResult.class);
			// Only code 200 counts as success; any other code passes the parsed envelope to the
			// caller unchanged.
			if (error.code == 200) {
				o00000O0_2 data2 = o00000OO_2.OooO0o(data).OooOo();
				// The anonymous subclass keeps the generic element type, which a plain List class
				// literal would lose.
				Type type = new o00Oo0_2<List<FansModel>>() {}.getType();
				List<FansModel> list = parser.OooOOOo(data2.OoooOoO("data"),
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

	public Call request(int uid, int pageNo, int pageSize) {
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("uid", String.valueOf(uid));
		builder.add("pageNo", String.valueOf(pageNo));
		builder.add("pageSize", String.valueOf(pageSize));
		Call request = MyOkHttp.request("https://api.example", "/users/fans/list",
				builder.build());
		// The callbacks run on the UI thread, so the result handlers may touch views directly.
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
		// The call is returned so the caller can cancel it.
		return request;
	}
}
