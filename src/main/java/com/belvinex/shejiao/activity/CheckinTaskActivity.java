/*
 * Shows the user's daily check-in row, streak, coin balance and task list, and submits a check-in.
 * onCreate wraps the usersTasks list in an adapter and starts a CheckinTaskLoader. Its callback
 * stores the result in checkinTask and calls refreshView, which redraws every view from that one
 * field. A check-in click sends CheckinSubmitRequest, whose callback replaces checkinTask,
 * redraws, copies the new coin count into the session wallet and shows the reward dialog. Tapping
 * the balance or coin area may open CoinTopupActivity, and tapping a task opens the class named by
 * that task.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.adapter.TaskAdapter;
import androidx.appcompat.app.AlertDialog;
import app.context.LocationStore;
import app.context.UserSessionManager;
import app.databinding.ActivityCheckinTaskBinding;
import app.databinding.CheckinRewardDialogBinding;
import app.databinding.ItemCheckinDateBinding;
import app.codec.DateHelper;
import app.codec.ToastHelper;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.model.CheckinSuccessModel;
import com.belvinex.shejiao.model.CheckinTaskModel;
import com.belvinex.shejiao.model.UsersCheckinLogModel;
import com.belvinex.shejiao.model.UsersTaskModel;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.CheckinTaskRequest;
import com.belvinex.shejiao.net.UsersCheckinRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CheckinTaskActivity extends BaseActivity {
    public ActivityCheckinTaskBinding binding;
    /**
     * The adapter holds this list as its data set, and refreshView edits it in place and then
     * notifies the adapter, so it must not be reassigned after setupAdapter.
     */
    public List<UsersTaskModel> usersTasks;
    public TaskAdapter taskAdapter;
    /**
     * Latest server state, null until the first load returns; every redraw reads from it, and both
     * request callbacks overwrite it.
     */
    public CheckinTaskModel checkinTask;

    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckinTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadData();
        bindListeners();
    }

    
    /**
     * The list is created before the adapter that wraps it, and the request starts last so its
     * callback finds taskAdapter already set.
     */
    public final void loadData() {
        usersTasks = new ArrayList<>();
        setupAdapter();
        new CheckinTaskLoader().request();
    }

    
    public final void setupAdapter() {
        taskAdapter = new TaskAdapter(usersTasks);
        binding.recyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(this::onTaskItemClick);
        taskAdapter.setOnItemChildClickListener(this::onTaskItemAction);
    }

    
    public final void bindListeners() {
        binding.checkin.setOnClickListener(this::onCheckinClick);
        binding.myCoin.setOnClickListener(this::onCoinTopupClick);
        binding.coinNumLay.setOnClickListener(this::onBalanceClick);
    }

    
    /**
     * Builds the dialog on whatever activity ActivityUtils reports as top, and shows nothing if
     * there is none. The streak text reads checkinTask, so the caller must store the new state
     * first, as CheckinSubmitRequest does.
     */
    public final void showRewardDialog(int rewardNum) {
        try {
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (activity != null) {
                CheckinRewardDialogBinding dialogBinding = CheckinRewardDialogBinding.inflate(getLayoutInflater());
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                dialogBinding.rewardNum.setText(getString(R.string.add_symbol_format, rewardNum));
                dialogBinding.checkinDayNum.setText(getString(R.string.checkin_num_format, checkinTask.continuousNum));
                builder.setView(dialogBinding.getRoot());
                AlertDialog dialog = builder.create();
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
                }
                dialog.show();
                // Both buttons only dismiss the dialog; they are wired after show() and carry no
                // other action.
                dialogBinding.ok.setOnClickListener(v -> dialog.dismiss());
                dialogBinding.close.setOnClickListener(v -> dialog.dismiss());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    public final void showCheckinLogs() {
        try {
            // Cleared first because this runs on every refresh, after the load and again after a
            // check-in; without it the row would gain a second set of entries.
            binding.checkinDateView.removeAllViews();
            List<UsersCheckinLogModel> logs = checkinTask.checkinLogs;
            if (logs == null) return;

            for (UsersCheckinLogModel log : logs) {
                ItemCheckinDateBinding itemBinding = ItemCheckinDateBinding.inflate(getLayoutInflater());
                // Zero width with weight 1 gives each entry an equal share of the container, so
                // seven logs each take a seventh.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                itemBinding.getRoot().setLayoutParams(params);
                binding.checkinDateView.addView(itemBinding.getRoot());

                itemBinding.date.setText(DateHelper.formatDayLabel(log.createTime));
                itemBinding.reward.setText(String.valueOf(log.rewardCoinNum));

                // Today's entry once checked in, today's entry still open, past days, future days
                if (checkinTask != null && checkinTask.lastTime >= DateHelper.getDayStartMillis(0) 
                        && log.createTime >= DateHelper.getDayStartMillis(0) 
                        && log.createTime < DateHelper.getDayStartMillis(1)) {
                    itemBinding.date.setTextColor(getResources().getColor(R.color.checkin_color));
                    itemBinding.circleImg.setImageResource(R.mipmap.already_checkin_icon_bg);
                    itemBinding.circleImg.setColorFilter(getResources().getColor(R.color.checkin_color));
                    itemBinding.reward.setTextColor(getResources().getColor(R.color.checkin_color));
                } else if (log.createTime >= DateHelper.getDayStartMillis(0) && log.createTime < DateHelper.getDayStartMillis(1)) {
                    // An entry in today's window lands here when lastTime is earlier than
                    // getDayStartMillis(0); for example lastTime at yesterday noon with createTime
                    // at today's start takes this branch rather than the first.
                    itemBinding.date.setTextColor(getResources().getColor(R.color.checkin_color));
                    itemBinding.circleImg.setImageResource(R.drawable.corners_circle_checkin_dowadays_bg);
                    itemBinding.reward.setTextColor(android.graphics.Color.WHITE);
                } else if (log.createTime < DateHelper.getDayStartMillis(0)) {
                    itemBinding.date.setTextColor(getResources().getColor(R.color.text_gray));
                    itemBinding.circleImg.setImageResource(R.mipmap.already_checkin_icon_bg);
                    itemBinding.circleImg.setColorFilter(getResources().getColor(R.color.checkin_color));
                    itemBinding.reward.setTextColor(getResources().getColor(R.color.checkin_color));
                } else {
                    // Reached only when createTime is at or after getDayStartMillis(1), since the
                    // earlier branches take every value before it.
                    itemBinding.date.setTextColor(getResources().getColor(R.color.text_gray));
                    itemBinding.circleImg.setImageResource(R.drawable.corners_circle_checkin_default_bg);
                    itemBinding.reward.setTextColor(android.graphics.Color.BLACK);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    /**
     * Redraws every view from checkinTask; any exception, including a null checkinTask, is caught
     * and printed, so views updated before it keep their new state.
     */
    public final void refreshView() {
        try {
            showCheckinLogs();

            if (checkinTask.continuousNum > 0) {
                binding.continuousCheckinInfoLay.setVisibility(View.VISIBLE);
                binding.notContinuousCheckin.setVisibility(View.GONE);
                binding.continuousCheckinNum.setText(String.valueOf(checkinTask.continuousNum));
            } else {
                binding.continuousCheckinInfoLay.setVisibility(View.GONE);
                binding.notContinuousCheckin.setVisibility(View.VISIBLE);
            }

            // The button stays disabled with the already-checked text for as long as lastTime is
            // past today's start bound.
            if (checkinTask.lastTime > DateHelper.getDayStartMillis(0)) {
                binding.checkin.setEnabled(false);
                binding.checkin.setText(getString(R.string.already_checkin));
            } else {
                binding.checkin.setEnabled(true);
                binding.checkin.setText(getString(R.string.checkin));
            }

            binding.coinNum.setText(String.valueOf(checkinTask.coinNum));

            List<UsersTaskModel> tasks = checkinTask.usersTasks;
            // A null or empty task list keeps the tasks already shown instead of clearing them.
            if (tasks != null && tasks.size() > 0) {
                usersTasks.clear();
                usersTasks.addAll(checkinTask.usersTasks);
                taskAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    /**
     * Opens the top-up screen only while isReviewPassed() returns false; otherwise the click does
     * nothing.
     */
    public final void openCoinTopup() {
        if (!LocationStore.getInstance().isReviewPassed()) {
            startActivity(new Intent(this, CoinTopupActivity.class));
        }
    }

    
    /**
     * toActivity must hold a fully qualified class name for Class.forName; an unknown name throws,
     * is only printed, and nothing opens.
     */
    private void onTaskItemClick(BaseQuickAdapter vh, View view, int position) {
        try {
            UsersTaskModel task = usersTasks.get(position);
            if (task != null && !TextUtils.isEmpty(task.toActivity)) {
                Intent intent = new Intent(CheckinTaskActivity.this, Class.forName(task.toActivity));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    /**
     * Child-view clicks behave exactly like row clicks.
     */
    private void onTaskItemAction(BaseQuickAdapter vh, View view, int position) {
        try {
            UsersTaskModel task = usersTasks.get(position);
            if (task != null && !TextUtils.isEmpty(task.toActivity)) {
                Intent intent = new Intent(CheckinTaskActivity.this, Class.forName(task.toActivity));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    /**
     * The button is disabled by refreshView once a response shows today's check-in.
     */
    private void onCheckinClick(View view) {
        new CheckinSubmitRequest().request();
    }

    
    private void onCoinTopupClick(View view) {
        openCoinTopup();
    }

    
    private void onBalanceClick(View view) {
        openCoinTopup();
    }

    /**
     * Initial load: fills checkinTask, swaps the spinner for the content, and copies the returned
     * coin count into the logged-in user's wallet through updateWallet.
     */
    public class CheckinTaskLoader extends CheckinTaskRequest {
        @Override
        public void onPostExecute(CheckinTaskModel result) {
            try {
                checkinTask = result;
                refreshView();
                binding.spinKit.setVisibility(View.GONE);
                binding.contentView.setVisibility(View.VISIBLE);

                // The wallet update is skipped when no user is logged in or that user has no
                // wallet.
                if (UserSessionManager.getInstance().getLoginUser() != null 
                        && UserSessionManager.getInstance().getLoginUser().wallet != null) {
                    WalletModel wallet = UserSessionManager.getInstance().getLoginUser().wallet;
                    wallet.coinNum = result.coinNum;
                    UserSessionManager.getInstance().updateWallet(wallet);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // On error the spinner stays and the content stays hidden; only a toast is shown.
            ToastHelper.showToast(error.msg);
        }
    }

    /**
     * A null result, or one without checkinTask, is ignored without any message.
     */
    public class CheckinSubmitRequest extends UsersCheckinRequest {
        @Override
        public void onPostExecute(CheckinSuccessModel result) {
            try {
                if (result != null && result.checkinTask != null) {
                    checkinTask = result.checkinTask;
                    refreshView();

                    if (UserSessionManager.getInstance().getLoginUser() != null 
                            && UserSessionManager.getInstance().getLoginUser().wallet != null) {
                        WalletModel wallet = UserSessionManager.getInstance().getLoginUser().wallet;
                        wallet.coinNum = result.checkinTask.coinNum;
                        UserSessionManager.getInstance().updateWallet(wallet);
                    }

                    // Shown last, after checkinTask is replaced, so the dialog's streak text
                    // reflects the new count.
                    showRewardDialog(result.rewardCoinNum);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ToastHelper.showToast(error.msg);
        }
    }
}
