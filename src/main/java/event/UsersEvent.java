/*
 * Carries one users model, stored in a final field at construction.
 */
package event;

import com.belvinex.shejiao.model.UsersModel;

public class UsersEvent {

    public final UsersModel model;

    public UsersEvent(UsersModel model) {
        this.model = model;
    }
}
