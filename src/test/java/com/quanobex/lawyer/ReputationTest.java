/*
 * Covers the lawyer Me tab's reputation, earnings rank list and invitation screens. Each test
 * opens the Me tab with LawyerMe.open, taps an entry and follows the activity it starts. It then
 * compares the views' bound values with the backend's answer for the same token. The invitation
 * tests use a second lawyer account, so a code can be bound to someone other than oneself.
 */
package com.quanobex.lawyer;

import static com.quanobex.lawyer.PayScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xm.lawyer.R;
import com.xm.lawyer.databinding.ActivityLawyerEarningRankListBinding;
import com.xm.lawyer.databinding.FragmentLawyerReputationMainBinding;
import com.xm.lawyer.module.invite.LawyerInviteActivity;
import com.xm.lawyer.module.invite.LawyerInviteShareDialog;
import com.xm.lawyer.module.ranklist.LawyerEarningRankListActivity;
import com.xm.lawyer.module.reputation.LawyerReputationActivity;
import com.xm.lawyer.module.reputation.LawyerReputationMainFragment;

import app.lawyer.invite.InviteCodeDialog;
import app.lawyer.reputation.LawyerReputationHelpDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The reputation score and log, the earnings rank list and invitations (lawyer "Me" tab). */
public class ReputationTest extends AppTest {

    @Test
    public void reputationShowsScoreLogAndRules() {
        // Waits until the score log holds the "+96" entry, then checks the first row also shows
        // the initial-reputation line. The score 96 is shown with the matching hint text.
        LawyerMe me = LawyerMe.open("13800000001");
        me.tap(R.id.reputation);
        LawyerReputationActivity screen = AppDriver.follow(LawyerReputationActivity.class);
        LawyerReputationMainFragment fragment = (LawyerReputationMainFragment) screen.getSupportFragmentManager().getFragments().get(0);
        FragmentLawyerReputationMainBinding b = fragment.getBinding();
        AppDriver.waitFor("score log", () -> LawyerToolsTest.find(b.recyclerView, "+96") != null);
        AppDriver.onScreen(b.recyclerView, 0);
        assertNotNull(LawyerToolsTest.find(b.recyclerView, "初始声望"));
        assertEquals("96", b.content.getText().toString());
        assertEquals(text(R.string.lawyer_reputation_well), b.hint.getText().toString());

        // The rules dialog's title must match the title in the backend's score config. The settle
        // gives the dialog time to load it.
        b.help.performClick();
        LawyerReputationHelpDialog rules = (LawyerReputationHelpDialog) ShadowDialog.getLatestDialog();
        AppDriver.settle(200);
        JsonObject config = JsonParser.parseString(AppDriver.post(AppDriver.backend(), "client_v1/score/config", "token=" + me.token))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("rule");
        assertEquals(config.get("title").getAsString(), rules.getBinding().title.getText().toString());
        assertTrue(rules.isShowing());
    }

    @Test
    public void rankListShowsTheTopEarnersFirst() {
        // The backend is asked for the same list with limit=50. Its title and first entry must
        // match the screen's title and first row.
        LawyerMe me = LawyerMe.open("13980000301");
        me.tap(R.id.earning_rank_list);
        LawyerEarningRankListActivity screen = AppDriver.follow(LawyerEarningRankListActivity.class);
        ActivityLawyerEarningRankListBinding b = screen.getBinding();
        AppDriver.waitFor("rank list", () -> b.recyclerView.getChildCount() > 0);
        JsonObject rank = me.backendPost("client_v1/lawyer-service/lawyer-rank", "limit=50").getAsJsonObject("data");
        assertEquals(rank.get("title").getAsString(), b.title.getText().toString());
        // The update time is checked by formatting the view model's refresh_time with the same
        // string resource the screen uses.
        String refreshed = screen.getViewModel().getRankListData().getValue().getRefresh_time();
        assertEquals(AppDriver.app().getString(R.string.lawyer_earning_rank_list_update_time, refreshed), b.updateTime.getText().toString());
        JsonObject first = rank.getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("陈静", first.get("real_name").getAsString());
        com.xm.lawyer.databinding.ItemEarningRankListItemBinding row =
                com.xm.lawyer.databinding.ItemEarningRankListItemBinding.bind(b.recyclerView.getChildAt(0));
        assertEquals("陈静", row.name.getText().toString());
        // The first row must show rank 1 with the backend's first entry's name and income,
        // compared as strings.
        assertEquals("1", row.rankValue.getText().toString());
        assertEquals(first.get("income").getAsString(), row.earning.getText().toString());
    }

    @Test
    public void invitationCodeIsShownSharedAndAnInvitersCodeBound() {
        // The inviter signs in as a lawyer and its code is read before this lawyer's screen opens.
        // mine is fetched once and is used for the code, the link and the clipboard checks.
        String inviterToken = AppDriver.signIn("13800000002", 1);
        String inviterCode = invitation(inviterToken).get("code").getAsString();
        LawyerMe me = LawyerMe.open("13980000302");
        me.tap(R.id.invite_friend);
        LawyerInviteActivity screen = AppDriver.follow(LawyerInviteActivity.class);
        JsonObject mine = invitation(me.token);
        AppDriver.waitFor("my code", () -> mine.get("code").getAsString().equals(screen.getBinding().code.getText().toString()));

        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the code copies it, so the clipboard's first item must equal it.
        screen.getBinding().code.performClick();
        assertEquals(mine.get("code").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.getBinding().inviteFriend.performClick();
        LawyerInviteShareDialog share = (LawyerInviteShareDialog) ShadowDialog.getLatestDialog();
        // Tapping the link copies the invitation URL and closes the share dialog.
        share.getBinding().link.performClick();
        assertEquals(mine.get("url").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(share.isShowing());

        screen.getBinding().writeButton.performClick();
        InviteCodeDialog write = (InviteCodeDialog) ShadowDialog.getLatestDialog();
        write.getBinding().content.setText(inviterCode);
        write.getBinding().ok.performClick();
        // Binding the inviter's code sets bindSuccess to true and shows the success toast. The
        // inviter's invitation count then reads "1".
        AppDriver.waitFor("bound", () -> Boolean.TRUE.equals(screen.getViewModel().getBindSuccess().getValue()));
        AppDriver.settle(200);
        assertEquals(text(R.string.lawyer_invite_write_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals("1", invitation(inviterToken).get("count").getAsString());
    }

    @Test
    public void blankOrOwnInvitationCodeIsRefused() {
        LawyerMe me = LawyerMe.open("13980000303");
        me.tap(R.id.invite_friend);
        LawyerInviteActivity screen = AppDriver.follow(LawyerInviteActivity.class);
        String myCode = invitation(me.token).get("code").getAsString();
        AppDriver.waitFor("my code", () -> myCode.equals(screen.getBinding().code.getText().toString()));

        screen.getBinding().writeButton.performClick();
        InviteCodeDialog write = (InviteCodeDialog) ShadowDialog.getLatestDialog();
        // Whitespace counts as empty. The toast shows, the dialog stays open and bindSuccess stays
        // null, so no result was posted.
        write.getBinding().content.setText("   ");
        write.getBinding().ok.performClick();
        AppDriver.settle(200);
        assertEquals(text(R.string.lawyer_invite_code_is_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(write.isShowing());
        assertEquals(null, screen.getViewModel().getBindSuccess().getValue());

        // the backend refuses one's own code; the screen shows no success
        write.getBinding().content.setText(myCode);
        write.getBinding().ok.performClick();
        // Waits for an explicit FALSE, so the backend's refusal is known to have arrived before
        // the toast is checked.
        AppDriver.waitFor("refused", () -> Boolean.FALSE.equals(screen.getViewModel().getBindSuccess().getValue()));
        AppDriver.settle(200);
        assertFalse(text(R.string.lawyer_invite_write_successfully).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Posts the token to lawyer-invitation-code and returns its data object, which holds code, url
     * and count.
     */
    private static JsonObject invitation(String token) {
        return JsonParser.parseString(AppDriver.post(AppDriver.backend(), "client_v1/user/lawyer-invitation-code", "token=" + token))
                .getAsJsonObject().getAsJsonObject("data");
    }
}
