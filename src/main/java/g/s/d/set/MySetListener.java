package g.s.d.set;

import com.xm.user.main.set.MySetActivity;

/**
 * Callback contract with one method taking a MySetActivity.
 */
public interface MySetListener {
    void openSet(MySetActivity activity);
}
