/*
 * Tests the shared help centre, feedback and complaint screens end to end. Each test starts a
 * session as a user (role 0) or a lawyer (role 1), drives the real screens in Robolectric, and
 * checks both what the UI shows (lists and toasts) and the rows the backend stored. The session is
 * started before launch because the articles listed depend on the role. Backend tables are read as
 * JSON arrays so counts can be compared before and after a submit.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xm.shared.R;
import com.xm.shared.module.complaint.ComplaintActivity;
import com.xm.shared.module.help.FeedBackActivity;
import com.xm.shared.module.help.HelpCenterActivity;
import com.xm.shared.module.webview.WebViewActivity;
import com.xm.shared.setting.Settings;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The help centre, feedback, and complaining about a lawyer. */
public class HelpTest extends AppTest {

    private static HelpCenterActivity helpCenter(String phone, int role) {
        Session.start(phone, role);
        HelpCenterActivity help = AppDriver.launch(HelpCenterActivity.class, new Intent(AppDriver.app(), HelpCenterActivity.class));
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // The adapter is filled asynchronously from the backend, so at least one item has to
        // arrive before the list is laid out.
        AppDriver.waitFor("help items", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Robolectric does not lay out the list by itself; measuring it and laying it out in a
        // 1080x1920 frame creates the child rows that items() and getChildAt read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return help;
    }

    private static List<String> items(HelpCenterActivity help) {
        return AppDriver.texts(help.findViewById(R.id.recyclerView));
    }

    private static JsonArray rows(String table) {
        // The backend answers the table as a JSON array string; the tests take its last element as
        // the newest row.
        return JsonParser.parseString(AppDriver.backend().rows(table)).getAsJsonArray();
    }

    @Test
    public void helpCentreListsTheRolesArticlesAndOpensThem() {
        HelpCenterActivity help = helpCenter("13910000031", 0);
        assertEquals(List.of("如何发布咨询", "悬赏咨询如何退款", "如何与律师电话沟通"), items(help));

        RecyclerView list = help.findViewById(R.id.recyclerView);
        // Child 1 is the second article, so the page that opens must be the help-2 article, titled
        // as that item.
        list.getChildAt(1).findViewById(R.id.cl_content).performClick();
        WebViewActivity page = AppDriver.follow(WebViewActivity.class);
        WebPages.assertShowsArticle(page, "help-2");
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).contains("悬赏咨询如何退款"));
    }

    @Test
    public void lawyerSendsFeedbackFromTheHelpCentre() {
        HelpCenterActivity help = helpCenter("13910000032", 1);
        assertEquals(List.of("如何完成律师认证", "声望分如何计算", "收入如何提现"), items(help));
        help.findViewById(R.id.help).performClick();
        FeedBackActivity feedback = AppDriver.follow(FeedBackActivity.class);

        feedback.findViewById(R.id.tv_submit).performClick(); // nothing written: refused by the screen
        AppDriver.settle(300);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        // The count is taken after the refused submit, so the later +1 proves exactly one row came
        // from the valid submit.
        int before = rows("feedback").size();

        // Picks the tag the stored row must list; its label is read back from the view below
        // rather than written out.
        feedback.findViewById(R.id.btn2).performClick();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("The list does not refresh.");
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("13910000032");
        feedback.findViewById(R.id.tv_submit).performClick();
        // Waits for the screen to finish, which the test takes as the sign that the submit went
        // through.
        AppDriver.waitFor("sent", feedback::isFinishing);
        JsonArray stored = rows("feedback");
        assertEquals(before + 1, stored.size());
        JsonObject f = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("The list does not refresh.", f.get("issue").getAsString());
        // tags is stored as a JSON array string of the chosen labels; one tag X gives ["X"].
        assertEquals("[\"" + ((android.widget.TextView) feedback.findViewById(R.id.btn2)).getText() + "\"]", f.get("tags").getAsString());
        assertEquals("13910000032", f.get("contact").getAsString());
    }

    @Test
    public void complaintAboutTheChatsLawyerIsStored() {
        Session.start("13910000033", 0);
        // The chat's lawyer id is set in Settings and read back into the intent, as the chat does,
        // so the stored lawyer_id must be 2.
        Settings.INSTANCE.setChatLawyerId(2);
        // as the chat's "complaint" panel entry opens it
        Intent intent = new Intent(AppDriver.app(), ComplaintActivity.class).putExtra("lawyer_id", Settings.INSTANCE.getChatLawyerId());
        ComplaintActivity complaint = AppDriver.launch(ComplaintActivity.class, intent);
        ((EditText) complaint.findViewById(R.id.et_name)).setText("Li Lei");
        complaint.findViewById(R.id.tv_submit).performClick(); // no phone: refused by the screen
        AppDriver.settle(300);
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) complaint.findViewById(R.id.et_phone)).setText("13910000033");
        ((EditText) complaint.findViewById(R.id.et_content)).setText("Did not answer after taking the fee.");
        complaint.findViewById(R.id.tv_submit).performClick();
        AppDriver.waitFor("sent", complaint::isFinishing);
        JsonArray stored = rows("complaints");
        // The newest complaint is the last row of the table.
        JsonObject c = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals(2, c.get("lawyer_id").getAsInt());
        assertEquals("Li Lei", c.get("username").getAsString());
        assertEquals("13910000033", c.get("phone").getAsString());
        assertEquals("Did not answer after taking the fee.", c.get("description").getAsString());
        // The success toast replaces the earlier refusal toast, so it is the latest one once the
        // screen has finished.
        assertEquals(complaint.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
    }
}
