/*
 * Keeps at most one blocking progress dialog open for the shared instance, with an optional
 * timeout that closes it automatically. Showing posts work to the main thread, where any open
 * dialog and timer are torn down before a new dialog is created and a countdown started.
 * Dismissing waits on an io thread, then clears both on the main thread. The dialog and timer
 * fields are the state both paths reset.
 */
package app.ui.loading;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.CountDownTimer;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import app.context.LocationStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 加载dialog 管理者
 * 加载对话框 管理
 */
public class LoadingManager {
	public static LoadingManager instance;
	public ProgressDialog progressDialog;
	public CountDownTimer countDownTimer;

	public static void beginCountDown(LoadingManager loadingManager, int timeOut) {
		loadingManager.startCountDown(timeOut);
	}

	/**
	 * The method and the inner block both lock the class object, so concurrent first calls still
	 * create one instance.
	 */
	public static synchronized LoadingManager getInstance() {
		LoadingManager loadingManager;
		synchronized (LoadingManager.class) {
			if (instance == null) {
				instance = new LoadingManager();
			}
			loadingManager = instance;
		}
		return loadingManager;
	}

	public void showResId(Context context, int msgResId) {
		// The text is resolved through the context held by LocationStore; the passed context only
		// hosts the dialog.
		showMessage(context, LocationStore.getInstance().getContext().getResources().getString(msgResId));
	}

	public void showMessage(Context context, String msg) {
		showMessageWithTimeout(context, msg, 0);
	}

	public void showResIdWithTimeout(Context context, int msgResId, int timeOut) {
		showMessageWithTimeout(context, LocationStore.getInstance().getContext().getResources().getString(msgResId), timeOut);
	}

	public void showMessageWithTimeout(Context context, String msg, int timeOut) {
		try {
			// Posts straight to the main thread, so dialog work always runs on the UI thread
			// whichever thread calls this, in the order of the calls.
			Observable.create(ObservableEmitter::onComplete).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
				@Override
				public void onSubscribe(@Nullable Disposable d) {
				}

				@Override
				public void onNext(@Nullable Object obj) {
				}

				@Override
				public void onError(@Nullable Throwable e) {
				}

				@Override
				public void onComplete() {
					try {
						if (progressDialog != null && progressDialog.isShowing()) {
							progressDialog.dismiss();
							progressDialog = null;
						}
						if (countDownTimer != null) {
							countDownTimer.cancel();
							countDownTimer = null;
						}
						progressDialog = new ProgressDialog(context);
						progressDialog.setMessage(msg);
						// Back presses and outside taps leave it open, so it stays until the
						// timeout or a dismiss call.
						progressDialog.setCancelable(false);
						progressDialog.show();
						// Starts after the dialog shows: timeOut 3000 fires onFinish about 3 s
						// later and closes it, while 0 starts no timer.
						LoadingManager.beginCountDown(LoadingManager.this, timeOut);
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 超时（毫秒）后自动关闭，0 表示不自动关闭
	public final void startCountDown(int timeOut) {
		if (timeOut != 0) {
			try {
				// The one-second ticks are ignored; only onFinish acts.
				this.countDownTimer = new CountDownTimer(timeOut, 1000L) {
					@Override
					public void onFinish() {
						LoadingManager.this.dismiss();
					}

					@Override
					public void onTick(long millisUntilFinished) {
					}
				};
				this.countDownTimer.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void dismiss() {
		dismissDelayed(0L);
	}

	/**
	 * Blocks the calling thread for mill ms, which is why dismissDelayed subscribes on the io
	 * scheduler.
	 */
	public static void completeAfter(long mill, ObservableEmitter e) throws Throwable {
		Thread.sleep(mill);
		e.onComplete();
	}

	public void dismissDelayed(long delay) {
		try {
			// The fields are read only when completion reaches the main thread after delay ms, so
			// a dialog shown during the wait is closed as well.
			Observable.create(emitter -> completeAfter(delay, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
				@Override
				public void onSubscribe(@Nullable Disposable d) {
				}

				@Override
				public void onNext(@Nullable Object obj) {
				}

				@Override
				public void onError(@Nullable Throwable e) {
				}

				@Override
				public void onComplete() {
					try {
						if (progressDialog != null) {
							progressDialog.dismiss();
							// Nulling after teardown keeps a later show or dismiss from touching a
							// dialog that is already gone.
							progressDialog = null;
						}
						if (countDownTimer != null) {
							countDownTimer.cancel();
							countDownTimer = null;
						}
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
