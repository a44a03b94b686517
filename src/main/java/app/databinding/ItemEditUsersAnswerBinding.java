/*
 * Binds one list-item layout to typed references for its LinearLayout root and four child views.
 * Both inflate overloads lead into bind, which looks the children up in a fixed order and either
 * builds the binding or throws on the first view it cannot find. A built instance holds only these
 * final references, so its fields never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.shejiao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each public field is assigned once in the constructor and stays non-null, so callers can keep
 * the references for as long as the inflated item lives.
 */
public final class ItemEditUsersAnswerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout addAnswerLay;

    @NonNull
    public final TextView answer;

    @NonNull
    public final LinearLayout answerLay;

    @NonNull
    public final TextView problem;

    public ItemEditUsersAnswerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addAnswerLay, @NonNull TextView answer,
            @NonNull LinearLayout answerLay, @NonNull TextView problem) {
        this.rootLayout = rootView;
        this.addAnswerLay = addAnswerLay;
        this.answer = answer;
        this.answerLay = answerLay;
        this.problem = problem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received as rootView, so the caller gets the
        // item root itself.
        return rootLayout;
    }

    @NonNull
    public static ItemEditUsersAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without a parent's layout params
        // and attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditUsersAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand below, because inflating with
        // attachment would return the parent, while bind must receive the item root; parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_edit_users_answer, parent, false);
        // When attachToParent is true the parent must be non-null, since a null parent makes
        // addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditUsersAnswerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A failed lookup breaks out of this block with id still naming that view, so the return
        // inside is reached only when all four lookups succeed.
        missingId: {
            id = R.id.add_answer_lay;
            LinearLayout addAnswerLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addAnswerLay == null) {
                break missingId;
            }

            id = R.id.answer;
            TextView answer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = R.id.answer_lay;
            LinearLayout answerLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (answerLay == null) {
                break missingId;
            }

            id = R.id.problem;
            TextView problem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (problem == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the view handed to bind is not a
            // LinearLayout.
            return new ItemEditUsersAnswerBinding((LinearLayout) rootView, addAnswerLay, answer,
                    answerLay, problem);
        }
        // Turns the numeric ID into its resource name for the message; for example, if
        // add_answer_lay and answer are found but answer_lay is not, id is left at R.id.answer_lay
        // and the exception names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
