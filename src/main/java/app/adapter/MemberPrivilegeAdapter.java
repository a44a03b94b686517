/*
 * Shows a fixed set of membership privileges, each an icon loaded from a URL plus a title. The
 * list is built once, in the constructor, from hard-coded entries. One extra entry is put first
 * only when the logged-in user's chatPayModel is 1, so the list holds 11 or 12 items. Because the
 * list is built at construction, a later change to the user's session shows up only in a newly
 * created adapter.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.MemberPrivilegeModel;

import java.util.ArrayList;
import java.util.List;

import app.context.UserSessionManager;

import app.codec.ImageLoadHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MemberPrivilegeAdapter extends BaseQuickAdapter<MemberPrivilegeModel, BaseViewHolder> {

    public MemberPrivilegeAdapter() {
        super(R.layout.item_member_privilege);
        // getPrivileges reads the logged-in user's chatPayModel, so the session must already hold
        // a login user when this adapter is constructed.
        setList(getPrivileges());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MemberPrivilegeModel item) {
        try {
            ImageView icon = helper.getView(R.id.icon);
            TextView title = helper.getView(R.id.title);
            // Only the icon and title are shown; the descr value set on each entry is not used by
            // this binding.
            ImageLoadHelper.loadWebpImage(getContext(), icon, item.iconUrl);
            title.setText(item.title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and returns a new list on each call, in display order. Each entry is a fresh model
     * holding a title, a description and an icon URL.
     */
    public List<MemberPrivilegeModel> getPrivileges() {
        List<MemberPrivilegeModel> memberPrivileges = new ArrayList<>();
        MemberPrivilegeModel memberPrivilege;

        // 满足特定条件时增加该权限
        if (UserSessionManager.getInstance().getLoginUser().chatPayModel == 1) {
            memberPrivilege = new MemberPrivilegeModel();
            memberPrivilege.title = "无限畅聊";
            memberPrivilege.descr = "与任意异性用户自由无限畅聊";
            memberPrivilege.iconUrl = "https://cdn.example/shejiao_v2/icon/member/12.png";
            memberPrivileges.add(memberPrivilege);
        }

        // Every entry from here on is always added, in the order written, each with an empty
        // description.
        memberPrivilege = new MemberPrivilegeModel();
        memberPrivilege.title = "专属名牌";
        memberPrivilege.descr = "";
        memberPrivilege.iconUrl = "https://cdn.example/shejiao_v2/icon/member/1.png";
        memberPrivileges.add(memberPrivilege);

        memberPrivilege = new MemberPrivilegeModel();
        memberPrivilege.title = "加速成长";
        memberPrivilege.descr = "";
        memberPrivilege.iconUrl = "https://cdn.example/shejiao_v2/icon/member/2.png";
        memberPrivileges.add(memberPrivilege);

        memberPrivilege = new MemberPrivilegeModel();
        memberPrivilege.title = "查看谁喜欢我";
        memberPrivilege.descr = "";
        memberPrivilege.iconUrl = "https://cdn.example/shejiao_v2/icon/member/3.png";
        memberPrivileges.add(memberPrivilege);

        memberPrivilege = new MemberPrivilegeModel();
        memberPrivilege.title = "动态访客";
        memberPrivilege.descr = "";
        memberPrivilege.iconUrl = "https://cdn.example/shejiao_v2/icon/member/4.png";
        memberPrivileges.add(memberPrivilege);

        memberPrivilege = new MemberPrivilegeModel();
        memberPrivilege.title = "清除访问脚印";
        memberPrivilege.descr = "";
        memberPrivilege.iconUrl = "https://cdn.example/shejiao_v2/icon/member/5.png";
        memberPrivileges.add(memberPrivilege);

        memberPrivilege = new MemberPrivilegeModel();
        memberPrivilege.title = "会员免广告";
        memberPrivilege.descr = "";
        memberPrivilege.iconUrl = "https://cdn.example/shejiao_v2/icon/member/6.png";
        memberPrivileges.add(memberPrivilege);

        memberPrivilege = new MemberPrivilegeModel();
        memberPrivilege.title = "消息云管理";
        memberPrivilege.descr = "";
        memberPrivilege.iconUrl = "https://cdn.example/shejiao_v2/icon/member/7.png";
        memberPrivileges.add(memberPrivilege);

        memberPrivilege = new MemberPrivilegeModel();
        memberPrivilege.title = "悄悄查看";
        memberPrivilege.descr = "";
        memberPrivilege.iconUrl = "https://cdn.example/shejiao_v2/icon/member/8.png";
        memberPrivileges.add(memberPrivilege);

        memberPrivilege = new MemberPrivilegeModel();
        memberPrivilege.title = "关注上限";
        memberPrivilege.descr = "";
        memberPrivilege.iconUrl = "https://cdn.example/shejiao_v2/icon/member/9.png";
        memberPrivileges.add(memberPrivilege);

        memberPrivilege = new MemberPrivilegeModel();
        memberPrivilege.title = "会员表情";
        memberPrivilege.descr = "";
        memberPrivilege.iconUrl = "https://cdn.example/shejiao_v2/icon/member/10.png";
        memberPrivileges.add(memberPrivilege);

        memberPrivilege = new MemberPrivilegeModel();
        memberPrivilege.title = "消息读取回执";
        memberPrivilege.descr = "";
        memberPrivilege.iconUrl = "https://cdn.example/shejiao_v2/icon/member/11.png";
        memberPrivileges.add(memberPrivilege);
        // The constructor passes this list to setList. Calling the method again gives a separate
        // copy that the adapter does not use.
        return memberPrivileges;
    }
}
