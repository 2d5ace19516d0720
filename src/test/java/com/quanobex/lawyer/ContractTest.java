/*
 * Drives the user app's contract screens under Robolectric against a shared test backend. Each
 * test signs in with its own phone number, clicks through the screens and then checks the outcome
 * twice: once on screen, and once by posting to the backend's order and purchase endpoints. The
 * before-hook makes external storage a single root with read and write granted, so files the app
 * saves can be read back by path. The after-hook clears the forced Alipay result and closes every
 * activity so the next test starts clean. Downloads are compared byte for byte with the file URL
 * the backend reports.
 */
package com.quanobex.lawyer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.xm.shared.module.splash.SplashActivity;
import com.xm.user.R;
import com.xm.user.databinding.ActivityWriteWordBinding;
import com.xm.user.main.activity.MainUserActivity;
import com.xm.user.main.contract.ContractDetailsActivity;
import com.xm.user.main.contract.ContractDocumentsActivity;
import com.xm.user.main.contract.ContractTemplateActivity;
import com.xm.user.main.contract.MyContractActivity;
import com.xm.user.main.contract.WriteWordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import backend.BackendServer;

/** The documents hub, the paid document service, template search, template detail and my contracts. */
public class ContractTest extends AppTest {
    /**
     * Every test queries this backend directly to see what the app's clicks ordered or bought, and
     * the template test marks a trade paid on it.
     */
    private final BackendServer backend = AppDriver.backend();

    /** One storage root, as on a device (Robolectric keeps the public folders apart from it); storage allowed. */
    @Before
    public void sharedStorage() {
        // Without this, the Download/Lawyer paths the tests build from getExternalStorageDirectory
        // would not be where the app wrote its files.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // Granted before any screen opens, because the download tests read back files the app
        // writes to external storage.
        Shadows.shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * JUnit runs this after every test, even one that failed, so a forced pay result or an open
     * screen never leaks into the next test.
     */
    @After
    public void closeScreens() {
        // Null clears the status that templateSearchedBoughtThenDownloaded forces with
        // setResultStatusForTest.
        PayTask.setResultStatusForTest(null);
        AppDriver.closeActivities();
    }

    /**
     * Opens the documents hub directly, skipping the splash and main screens, for the tests that
     * only need its entry tiles.
     */
    private static ContractDocumentsActivity hub() {
        return AppDriver.launch(ContractDocumentsActivity.class);
    }

    @Test
    public void documentServiceFromHomeIsOrderedAndLeftUnpaid() {
        // Signing in first lets the splash hand over to MainUserActivity, which follow then picks
        // up.
        String token = AppDriver.signIn("13940000001", 0);
        AppDriver.launch(SplashActivity.class);
        MainUserActivity main = AppDriver.follow(MainUserActivity.class);
        // Lets the main screen finish starting up before the document tile is clicked.
        AppDriver.settle(300);
        main.findViewById(R.id.tvDocumentContract).performClick();
        View review = AppDriver.follow(ContractDocumentsActivity.class).getBinding().reviewContractLayout;
        // A height above zero shows the tile was laid out and not just inflated; the text list
        // checks that all five hub entries are present.
        assertTrue(review.getHeight() > 0 && AppDriver.texts(review.getRootView()).containsAll(java.util.List.of(
            "Contract Template", "Lawsuit", "Review Contract", "Write Word", "Send Lawyer Letter")));
        review.performClick();
        WriteWordActivity write = AppDriver.follow(WriteWordActivity.class);
        ActivityWriteWordBinding b = write.getBinding();
        // Waits for the problem types to load and the default type to show before a description is
        // submitted.
        AppDriver.waitFor("problem types", () -> b.tvInvolvingType.getText().toString().equals("婚姻家庭"));
        b.etDesc.setText("请审查我的房屋租赁合同");
        b.tvSubmit.performClick();
        // A non-empty description reveals the price panel (view2) instead of ordering at once.
        assertEquals(View.VISIBLE, b.view2.getVisibility());
        PayScreens.clickRow(b.recyclerView, 1, R.id.ll_content); // 50 yuan
        b.tvPay.performClick();
        PayScreens.pay(PayScreens.popup(), 1); // Alipay, which this device lacks: the pay page opens in the browser
        // With Alipay absent, the app opens the pay page through a VIEW intent. The last path
        // segment of that URL is the trade number used to look the order up.
        Intent page = AppDriver.nextStarted("pay page");
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(PayScreens.text(R.string.not_installed_alipay), PayScreens.toast());
        String tradeNo = page.getData().getLastPathSegment();
        // The order read back by trade number must carry the entered description, type 2, issue
        // type 1 and the chosen 50.00 price, with status 0 because nothing was paid.
        JsonObject order = PayScreens.data(AppDriver.post(backend, "client_v1/order/order-info", "token=" + token + "&trade_no=" + tradeNo));
        assertEquals("请审查我的房屋租赁合同", order.get("issue").getAsString());
        assertEquals(2, order.get("type").getAsInt());
        assertEquals(1, order.get("issue_type").getAsInt());
        assertEquals("50.00", order.get("total_amount").getAsString());
        assertEquals(0, order.get("status").getAsInt());
    }

    @Test
    public void emptyDescriptionIsRefusedAndNothingOrdered() {
        String token = AppDriver.signIn("13940000002", 0);
        hub().getBinding().writeWordLayout.performClick();
        WriteWordActivity write = AppDriver.follow(WriteWordActivity.class);
        ActivityWriteWordBinding b = write.getBinding();
        AppDriver.waitFor("problem types", () -> b.tvInvolvingType.getText().toString().equals("婚姻家庭"));
        // Submitting an empty description must stop at a toast: the price panel stays hidden and
        // the backend holds no order.
        b.tvSubmit.performClick();
        AppDriver.settle(100);
        assertEquals(PayScreens.text(R.string.please_enter_a_description_of_the_problem), PayScreens.toast());
        assertEquals(View.GONE, b.view2.getVisibility());
        // An empty list proves no order was created. Each test signs in with its own number, so
        // orders from other tests cannot show up here.
        assertEquals(0, PayScreens.data(AppDriver.post(backend, "client_v1/order/index", "token=" + token + "&service_type=1"))
                .getAsJsonArray("list").size());
    }

    @Test
    public void templateSearchedBoughtThenDownloaded() throws Exception {
        String token = AppDriver.signIn("13940000003", 0);
        hub().getBinding().contractTemplateLayout.performClick();
        ContractTemplateActivity list = AppDriver.follow(ContractTemplateActivity.class);
        // More than one template must load first, so the single search hit below proves the search
        // really narrowed the list.
        AppDriver.waitFor("templates", () -> list.getBinding().recyclerView.getAdapter().getItemCount() > 1);
        // The right title view opens the action bar's search field, and the IME search action then
        // runs the query.
        list.getBinding().actionBar.getTitleRightView().performClick();
        list.getBinding().actionBar.getSearchView().setText("租赁");
        list.getBinding().actionBar.getSearchView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitFor("search result", () -> list.getBinding().recyclerView.getAdapter().getItemCount() == 1);
        PayScreens.clickRow(list.getBinding().recyclerView, 0, R.id.cl_content);
        ContractDetailsActivity details = AppDriver.follow(ContractDetailsActivity.class);
        assertEquals("房屋租赁合同", details.getBinding().titleText.getText().toString());
        // The title and price come from the template's detail as the backend serves it.
        assertEquals("¥9.9", details.getBinding().moneyText.getText().toString());

        PayScreens.installAlipay();
        PayTask.setResultStatusForTest("9000"); // Alipay reports success; the app asks the backend
        // while Alipay runs, its notification reaches the backend (after the app's own pay-result handling)
        details.getViewModel().getPayResultLiveData().observeForever(r -> backend.markPaid(details.getTradeNo()));
        // Buying and choosing row 1 in the pay popup starts Alipay with the forced result. The
        // observer above marks the trade paid, and the screen then downloads the file and relabels
        // its button to see-contract.
        details.getBinding().submitText.performClick();
        PayScreens.pay(PayScreens.popup(), 1);
        AppDriver.waitFor("downloaded", () -> details.getBinding().submitText.getText().toString()
                .equals(PayScreens.text(R.string.see_contract)));
        // The first purchased entry must be template id 1. The saved file is named from the title
        // plus that id under Download/Lawyer.
        JsonObject bought = PayScreens.data(AppDriver.post(backend, "client_v1/clerical-service/purchased", "token=" + token))
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1, bought.get("id").getAsInt());
        File file = new File(Environment.getExternalStorageDirectory(), "Download/Lawyer/房屋租赁合同1.txt");
        // Compared byte for byte with what the backend serves at file_url.
        assertArrayEquals(fetch(bought.get("file_url").getAsString()), Files.readAllBytes(file.toPath()));
        Intent view = AppDriver.nextStarted("reader"); // a finished download opens in the reader
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString(), view.getDataString().endsWith(".txt"));
        // The action bar button shares the downloaded file. It must use a chooser wrapping a
        // plain-text SEND whose stream is a content URI rather than a file path.
        details.getBinding().actionBar.getBtnView().performClick();
        Intent share = AppDriver.nextStarted("share sheet");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)).startsWith("content://"));
    }

    @Test
    public void myContractsListsThePurchaseAndDownloadsIt() throws Exception {
        String token = AppDriver.signIn("13940000004", 0);
        // Buys template 2 and marks it paid on the backend, so the purchase exists before the app
        // opens and no pay screen is involved.
        String tradeNo = PayScreens.data(AppDriver.post(backend, "client_v1/clerical-service/buy-clerical", "token=" + token + "&id=2"))
                .get("trade_no").getAsString();
        backend.markPaid(tradeNo);
        AppDriver.launch(SplashActivity.class);
        MainUserActivity main = AppDriver.follow(MainUserActivity.class);
        // The contract entry sits on the profile tab, so the tab is opened and given time to lay
        // out before tv_contract is clicked.
        main.findViewById(R.id.nav_profile).performClick();
        AppDriver.settle(300);
        main.findViewById(R.id.tv_contract).performClick();
        MyContractActivity mine = AppDriver.follow(MyContractActivity.class);
        androidx.recyclerview.widget.RecyclerView rows = mine.getBinding().smartRefresh.recyclerView;
        AppDriver.waitFor("purchases", () -> rows.getAdapter().getItemCount() == 1);
        // The row's download button saves the file without opening the detail screen; the file
        // name is the title followed by id 2.
        PayScreens.clickRow(rows, 0, R.id.tv_download);
        JsonObject bought = PayScreens.data(AppDriver.post(backend, "client_v1/clerical-service/purchased", "token=" + token))
                .getAsJsonArray("list").get(0).getAsJsonObject();
        File file = new File(Environment.getExternalStorageDirectory(),
                "Download/Lawyer/" + bought.get("title").getAsString() + "2.txt");
        byte[] expected = fetch(bought.get("file_url").getAsString());
        // The write runs in the background, and reading before the length matches would compare a
        // partial file.
        AppDriver.waitFor("file", () -> file.length() == expected.length);
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
        PayScreens.clickRow(rows, 0, R.id.cl_content);
        ContractDetailsActivity details = AppDriver.follow(ContractDetailsActivity.class);
        // An already-bought template opens with see-contract in place of the buy action.
        assertEquals(PayScreens.text(R.string.see_contract), details.getBinding().submitText.getText().toString());
    }

    /**
     * Reads a URL's whole response, used as the expected bytes for a download; any I/O failure
     * propagates and fails the test.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
