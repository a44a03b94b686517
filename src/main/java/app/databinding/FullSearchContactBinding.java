/*
 * Binds a contact search result item: the root LinearLayout, an avatar and two text views. Both
 * inflate overloads end in bind, which finds avatar, nickname and signature by id in that order.
 * The binding is built only when each is present; the first absent one makes bind throw with that
 * id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FullSearchContactBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView signature;

    public FullSearchContactBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CircleImageView avatar,
            @NonNull TextView nickname,
            @NonNull TextView signature) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.nickname = nickname;
        this.signature = signature;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FullSearchContactBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        // Delegates with a null parent and no attaching, so the returned root is detached and the
        // caller decides where to place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullSearchContactBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent gives layout params only; attaching is done manually below, so calling with
        // attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_full_search_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullSearchContactBinding bind(
            @NonNull
            View rootView
    ) {
        int id;
        // id is assigned before each lookup and read after the block, which is how the message
        // names the exact missing view. For example, a missing signature after avatar and nickname
        // were found reports signature.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.signature;
            TextView signature = ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }

            return new FullSearchContactBinding((LinearLayout) rootView, avatar, nickname,
                    signature);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
