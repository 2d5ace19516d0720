/*
 * ARouter navigation helpers for user-side screens, each a nested class with a static singleton
 * instance and a navigate method. Each helper builds a route path, attaches its arguments as
 * extras under fixed string keys such as lawyer_id, and starts navigation at once. These key
 * strings are the names under which the receiving screen gets each value.
 */
package app.route;

import com.xm.shared.model.databean.OrderResult;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

public final class UserRoute {

    public static final UserRoute instance = new UserRoute();

    public final void navigate() {
        ARouter.getInstance().build("/user/user").navigation();
    }

    /**
     * Opens the lawyer call screen with the lawyer's id and name. A null name throws before any
     * navigation starts.
     */
    public static final class LawyerCallRoute {

        public static final LawyerCallRoute instance = new LawyerCallRoute();

        public final void navigate(int lawyer_id, String lawyer_name) {
            Intrinsics.checkNotNullParameter(lawyer_name, "lawyer_name");
            ARouter.getInstance().build("/user/user/lawyer_call").withInt("lawyer_id", lawyer_id).withString("lawyer_name", lawyer_name).navigation();
        }
    }

    /**
     * Opens the lawyer details screen with only the id, passed as an int extra.
     */
    public static final class LawyerDetailsRoute {

        public static final LawyerDetailsRoute instance = new LawyerDetailsRoute();

        public final void navigate(int lawyer_id) {
            ARouter.getInstance().build("/user/user/lawyer_details").withInt("lawyer_id", lawyer_id).navigation();
        }
    }

    /**
     * Passes the name, icon and id. Both strings are null-checked first, and the order of the
     * extras does not matter because each one has its own key.
     */
    public static final class LawyerServiceRoute {

        public static final LawyerServiceRoute instance = new LawyerServiceRoute();

        public final void navigate(int lawyer_id, String lawyer_name, String lawyer_icon) {
            Intrinsics.checkNotNullParameter(lawyer_name, "lawyer_name");
            Intrinsics.checkNotNullParameter(lawyer_icon, "lawyer_icon");
            ARouter.getInstance().build("/user/user/lawyer_service").withString("lawyer_name", lawyer_name).withString("lawyer_icon", lawyer_icon).withInt("lawyer_id", lawyer_id).navigation();
        }
    }

    /**
     * Passes the whole OrderResult as one Serializable extra under the key bean, so
     * withSerializable needs OrderResult to stay serializable.
     */
    public static final class OrderContractRoute {

        public static final OrderContractRoute instance = new OrderContractRoute();

        public final void navigate(OrderResult bean) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            ARouter.getInstance().build("/user/user/order_contract").withSerializable("bean", bean).navigation();
        }
    }

    /**
     * Opens the order list screen with no extras.
     */
    public static final class OrderListRoute {

        public static final OrderListRoute instance = new OrderListRoute();

        public final void navigate() {
            ARouter.getInstance().build("/user/user/order_list").navigation();
        }
    }
}
