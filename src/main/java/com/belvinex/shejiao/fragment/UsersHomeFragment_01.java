/*
 * Shows a user's profile page, with stats, tags, book, movie and music sections, gift records,
 * answers and an optional read-phone block, and lets the viewer send gifts, unlock the phone
 * number and top up coins. onCreateView inflates once, hands the binding's views to the base
 * class, fills them from usersModel and wires the click handlers; each later UsersEvent replaces
 * the model and refills the page. Gift sends and phone reads go through the inner request tasks.
 * Their responses either store the logged-in user's new coin balance or, when the server reports
 * too few coins, open the coin top-up sheet. Every top-up sheet shares coinTopupListener, which
 * passes the chosen price's payInfo to PayManager.
 */
package com.belvinex.shejiao.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.dialog.CoinTopupBottomSheetDialog;
import com.belvinex.shejiao.dialog.GiftStoreBottomSheetDialog;
import com.belvinex.shejiao.dialog.OKBottomDialog;
import com.belvinex.shejiao.fragment.base.BaseHomeFragment01;
import com.belvinex.shejiao.model.CoinPriceModel;
import com.belvinex.shejiao.model.GiftRecordModel;
import com.belvinex.shejiao.model.GiftStoreModel;
import com.belvinex.shejiao.model.ReadPhoneResultModel;
import com.belvinex.shejiao.model.SendGiftModel;
import com.belvinex.shejiao.model.UsersModel;
import com.belvinex.shejiao.net.ReadPhoneRequest;
import com.belvinex.shejiao.net.SendGiftRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import app.databinding.FragmentHomeBinding;

import event.PayResponseEvent;
import event.UsersEvent;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.loading.LoadingManager;

import app.context.ConfigManager;
import app.context.LocationStore;
import app.context.UserSessionManager;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.feature.PayManager;

import app.codec.ToastHelper;

public class UsersHomeFragment_01 extends BaseHomeFragment01 {
    /**
     * Profile shown on this page. It is taken from the host activity when the view is first built
     * and replaced by each UsersEvent; the click handlers and tasks read it without a null check.
     */
    public UsersModel usersModel;
    public FragmentHomeBinding binding;

    /**
     * Shared by every top-up sheet this page opens, from the gift store's send button and from
     * code-1 responses of both tasks. Picking a price closes the sheet and starts payment with
     * that item's payInfo; the other callbacks do nothing.
     */
    public final CoinTopupBottomSheetDialog.Listener coinTopupListener = new CoinTopupBottomSheetDialog.Listener() {
        @Override
        public void onCoinSelected(Dialog dialog, CoinPriceModel item) {
            dialog.dismiss();
            PayManager.getInstance().choosePayMethodAndPay(requireActivity(), item.payInfo, 1);
        }

        @Override
        public void onShow(Dialog dialog) {

        }

        @Override
        public void onDismiss(Dialog dialog) {

        }

        @Override
        public void onHeightMeasured(Dialog dialog, int height) {

        }
    };


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and kept in rootView, so a later view cycle reuses it, already
        // filled, instead of inflating again.
        if (rootView == null) {
            binding = FragmentHomeBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
            setupListOptions();
            // With no model set beforehand, the host activity's current user is used; on any other
            // host usersModel stays null and updateUserInfo draws nothing until a UsersEvent
            // arrives.
            if (usersModel == null && getActivity() instanceof com.belvinex.shejiao.activity.UsersHomeActivity) usersModel = ((com.belvinex.shejiao.activity.UsersHomeActivity) getActivity()).user;
            updateUserInfo();
            setupScrollReset();
        }
        // A reused rootView may still sit in the previous container, and Android refuses to add a
        // view that already has a parent, so it is detached before being returned.
        ViewGroup mViewGroup = (ViewGroup) rootView.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void setupListOptions() {
        //图书列表
        bookList = binding.booksRecyclerView;
        //电影列表
        movieList = binding.movieRecyclerView;
        //单曲列表
        musicList = binding.musicRecyclerView;
        //礼物列表
        giftList = binding.giftRecyclerView;
        //发表列表
        answerList = binding.replyRecyclerView;
        //标签布局
        tagLayout = binding.tagGroup;
        //滚动布局
        scrollView = binding.scrollView;
        //电影表
        movieSection = binding.loveMovieLay;
        //音乐列表
        musicSection = binding.loveMusicLay;
        //图书列表
        bookSection = binding.loveBooksLay;
        //TAG是否存在提示文本
        emptyTagsText = binding.notTagTips;
        //第一个属性View
        statItemOne = binding.uidItemView;
        //第二个属性View
        statItemTwo = binding.hometownItemView;
        //第三个属性View
        statItemThree = binding.jobItemView;
        //第四个属性View
        statItemFour = binding.eduItemView;
        //第五个属性View
        statItemFive = binding.emotionItemView;
        // The last five fields point at the gift and read-phone views that updateUserInfo and
        // ReadPhoneTask toggle under these names: answerSection is the read-phone block,
        // giftSection its button row, placeholderView its divider and infoText the number itself.
        hiddenSection = binding.giftLay;
        answerSection = binding.readPhoneLay;
        placeholderView = binding.readPhoneNumberDivider;
        infoText = binding.phoneNumber;
        giftSection = binding.readPhoneNumberButtonLay;
        // The base setup runs only once every field above has been assigned.
        super.setupListOptions();
    }

    @Override
    public void setupGiftList(List<GiftRecordModel> dataArray) {
        super.setupGiftList(dataArray);
        // The empty-list text depends on the viewed user's sex: 0 picks users_home_not_gift_01 and
        // _02, any other value _03 and _04. usersModel must be non-null here; updateUserInfo
        // checks this before calling.
        giftAdapter.setEmptyView(createEmptyViewWithTwoTexts(usersModel.sex == 0 ? R.string.users_home_not_gift_01 : R.string.users_home_not_gift_03, usersModel.sex == 0 ? R.string.users_home_not_gift_02 : R.string.users_home_not_gift_04));
        //设置点击事件
        giftAdapter.setOnItemChildClickListener(this::onGiftItemClick);
    }

    @Override
    public void setupScrollReset() {
        super.setupScrollReset();
        // The gift layout and the books list both open the gift store, and the read-phone button
        // row opens the cost confirmation.
        binding.giftLay.setOnClickListener(this::onGiftStoreClick);
        binding.booksRecyclerView.setOnClickListener(this::onSendGiftClick);
        binding.readPhoneNumberButtonLay.setOnClickListener(this::showReadPhoneDialog);
    }

    /**
     * 更新用户信息
     */
    public final void updateUserInfo() {
        // Does nothing while no model is set, leaving the views as they were.
        if (this.usersModel != null) {
            //属性标签
            setStatValues(this.usersModel.uid, this.usersModel.hometownProvince, this.usersModel.hometownCity, this.usersModel.job, this.usersModel.edu, this.usersModel.emotion);

            //个人标签
            setTags(this.usersModel.usersTags);

            //图书电影音乐
            updateSections(this.usersModel.booksLoves, this.usersModel.movieLoves, this.usersModel.musicLoves);

            //礼物记录
            setupGiftList(this.usersModel.giftRecords);

            //回答
            setupAnswerList(this.usersModel.myAnswers);

            // 根据返回的数据决定 阅读手机号 模块是否展示
            if (this.usersModel.isEnableReadPhone && !TextUtils.isEmpty(this.usersModel.phone) && !LocationStore.getInstance().isReviewPassed()) {
                // The block shows only when the server enables it, the number is non-empty and
                // LocationStore does not report review passed. Example: enabled, number present,
                // isHaveReadPhone true gives a visible block with the button row and divider
                // hidden, leaving just the number.
                answerSection.setVisibility(View.VISIBLE);
                infoText.setText(this.usersModel.phone);
                giftSection.setVisibility(this.usersModel.isHaveReadPhone ? View.GONE : View.VISIBLE);
                placeholderView.setVisibility(this.usersModel.isHaveReadPhone ? View.GONE : View.VISIBLE);
            } else {
                answerSection.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点击赠送礼物
     *
     * @param view view
     */
    private void onGiftStoreClick(View view) {
        showGiftStoreDialog();
    }

    /**
     * 点击打开礼物商店
     *
     * @param view view
     */
    private void onSendGiftClick(View view) {
        // Bound to the books list in setupScrollReset; like the gift layout's handler, it only
        // opens the gift store.
        showGiftStoreDialog();
    }

    /**
     * 点击礼物列表
     *
     * @param vh
     * @param view
     * @param position
     */
    private void onGiftItemClick(BaseQuickAdapter vh, View view, int position) {
        // Any child click in the gift records opens the store; the clicked position is not used.
        showGiftStoreDialog();
    }

    /**
     * 显示 阅读手机 Dialog
     *
     * @param view
     */
    private void showReadPhoneDialog(View view) {
        // The message carries the coin cost from the config. The ok string is set on the cancel
        // button, and requestReadPhone is that button's listener, so the ok-labelled button sends
        // the request; the confirm button, labelled cancel, gets no listener here.
        new OKBottomDialog(requireContext())
                .setMessage(getString(R.string.read_phone_pay_tips, ConfigManager.getInstance().getConfig().getReadPhoneCoinNum()))
                .setConfirmText(getString(R.string.cancel))
                .setCancelText(getString(R.string.ok))
                .setCancelListener(this::requestReadPhone)
                .show();
    }

    /**
     * 点击 阅读手机
     *
     * @param view
     */
    private void requestReadPhone(View view) {
        // ReadPhoneTask.request shows the loading dialog before sending, and its result handlers
        // dismiss it.
        new ReadPhoneTask().request(usersModel.uid);
    }

    /**
     * 显示 礼物商店 Dialog
     */
    public final void showGiftStoreDialog() {
        // A fresh sheet is built on each call, headed by the viewed user's avatar and nickname, so
        // usersModel must be set.
        final GiftStoreBottomSheetDialog d = new GiftStoreBottomSheetDialog(requireContext());
        d.showRecipient(this.usersModel.avatarUrl, this.usersModel.nickname);
        d.setListener(new GiftStoreBottomSheetDialog.Listener() {
            @Override
            public void onGiftSelected(Dialog dialog, GiftStoreModel item) {
                dialog.dismiss();
                // The sheet closes before the request; the outcome arrives in SendGiftTask, which
                // may open a top-up sheet.
                new SendGiftTask().request(usersModel.uid, item.id);
            }

            @Override
            public void onSendClick(Dialog dialog) {
                dialog.dismiss();
                // requireContext throws when the fragment is detached, hence the activity check;
                // this top-up sheet opens with price 0 rather than a gift's price.
                if (getActivity() != null) {
                    CoinTopupBottomSheetDialog topupBottomSheetDialog = new CoinTopupBottomSheetDialog(requireContext(), 0);
                    topupBottomSheetDialog.setListener(coinTopupListener);
                    topupBottomSheetDialog.show();
                }
            }

            @Override
            public void onShow(Dialog dialog) {

            }

            @Override
            public void onDismiss(Dialog dialog) {

            }

            @Override
            public void onHeightMeasured(Dialog dialog, int height) {

            }
        });
        d.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only on destroy, so events still arrive while the fragment is stopped but
        // not yet destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws on a second register
        // of the same subscriber, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersHomeEvent(UsersEvent event) {
        // Replaces the model and redraws every section on the main thread, since it touches views.
        this.usersModel = event.model;
        updateUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayResponseEvent event) {
        PayManager.getInstance().handleWxPayResponse(event);
    }

    //发送礼物
    public class SendGiftTask extends SendGiftRequest {
        @Override
        public void onPostExecute(SendGiftModel sendGiftModel) {
            // A null result is dropped without any message.
            if (null == sendGiftModel) {
                return;
            }
            try {
                // 礼物发送成功
                if (sendGiftModel.code == 0) {
                    // On code 0 the server's remaining balance becomes the logged-in user's coin
                    // count and is saved. Code 1 means too few coins and opens a top-up sheet
                    // preset to the gift's price. Other codes show nothing.
                    UserSessionManager.getInstance().getLoginUser().wallet.coinNum = sendGiftModel.balance;
                    UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());
                    ToastHelper.showToast(R.string.send_gift_success);
                }
                // 礼物发送失败，余额不足
                else if (sendGiftModel.code == 1 && getActivity() != null) {
                    CoinTopupBottomSheetDialog topupBottomSheetDialog = new CoinTopupBottomSheetDialog(requireContext(), sendGiftModel.price);
                    topupBottomSheetDialog.setListener(coinTopupListener);
                    topupBottomSheetDialog.show();
                }
            } catch (Exception e) {
                // Any exception thrown while handling is printed and dropped, and the user sees no
                // message.
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastHelper.showToast(errorResult.msg);
        }
    }

    //阅读手机
    public class ReadPhoneTask extends ReadPhoneRequest {
        @Override
        public void onPostExecute(ReadPhoneResultModel readPhoneResultModel) {
            // Dismissed first, so the loading dialog closes whatever the result.
            LoadingManager.getInstance().dismiss();
            if (readPhoneResultModel != null) {
                // 阅读手机号成功，隐藏按钮
                if (readPhoneResultModel.code == 0) {
                    // On success the model is marked as read, so a later updateUserInfo keeps the
                    // button hidden; the new balance is then saved as in SendGiftTask.
                    giftSection.setVisibility(View.GONE);
                    //隐藏分割线
                    placeholderView.setVisibility(View.GONE);
                    usersModel.phone = readPhoneResultModel.phone;
                    usersModel.isHaveReadPhone = true;
                    infoText.setText(readPhoneResultModel.phone);
                    UserSessionManager.getInstance().getLoginUser().wallet.coinNum = readPhoneResultModel.balance;
                    UserSessionManager.getInstance().persistUserInfo(UserSessionManager.getInstance().getLoginUser());
                }
                // 余额不足
                else if (readPhoneResultModel.code == 1 && getActivity() != null) {
                    // Code 1 opens a top-up sheet preset to the read price; a null result or any
                    // other code only closes the loading dialog.
                    CoinTopupBottomSheetDialog topupBottomSheetDialog = new CoinTopupBottomSheetDialog(requireContext(), readPhoneResultModel.price);
                    topupBottomSheetDialog.setListener(coinTopupListener);
                    topupBottomSheetDialog.show();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            LoadingManager.getInstance().dismiss();
            ToastHelper.showToast(errorResult.msg);
        }

        @Override
        public Call request(int uid) {
            // Shows the loading dialog against the host activity, then sends through the base
            // request and returns its Call.
            LoadingManager.getInstance().showResId(getActivity(), R.string.dialog_request_submit);
            return super.request(uid);
        }
    }
}
