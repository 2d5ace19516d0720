/*
 * Shows the user's own consultations in a paged list with pull-to-refresh and load-more, plus a
 * bottom picker that chooses which set is listed. initData builds the picker and adapter, observes
 * the view model's answers and issues the first request. Each request sends the picker choice as
 * pageNum, a size of 20 and lastId as a cursor. onRefresh clears lastId to reload from the start,
 * while onLoadMore sets it to the last shown item's id so the observer appends. Tapping an item
 * opens its details; tapping the status of a status-1 item shows a dialog with its issue text.
 */
package com.xm.user.main.consulting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xm.shared.model.databean.ConsultationDetail;
import com.xm.user.R;
import com.xm.user.databinding.ActivityMyConsultingBinding;

import app.lawyer.certification.CertificateFailedDialog;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.collections.CollectionsKt;

public final class MyConsultingActivity extends Hilt_MyConsultingActivity<ConsultingViewModel,ActivityMyConsultingBinding> implements CustomListener, OnOptionsSelectListener, OnRefreshListener, OnLoadMoreListener {
    public MyConsultingAdapter adapter;

    /**
     * Paging cursor: null means a fresh load whose result replaces the list; otherwise it is the
     * id of the last shown item, and results are appended.
     */
    public Integer lastId;
    public OptionsPickerView<String> picker;
    /**
     * Despite the name this is not a page number: it is the picker index plus one, so 1 to 3 for
     * the three options, while paging goes by lastId.
     */
    public int pageNum = 1;

    public final MyConsultingAdapter getAdapter() {
        return adapter;
    }


   public final void requestList(){
       // The first argument is always null here and the size is fixed at 20; the observer's
       // under-20 check relies on that value to detect the end.
       getViewModel().loadAnswers(null,pageNum,20,lastId);

   }

    @Override
    public void initData(Bundle savedInstanceState) {
        initPicker();
        adapter=new MyConsultingAdapter();
        adapter.setList(CollectionsKt.emptyList());
        adapter.setEmptyView(R.layout.layout_empty);
        // Only the views registered here trigger the child click listener below.
        adapter.addChildClickViewIds(R.id.ll_content,R.id.status);
        adapter.setOnItemChildClickListener((it, view, position) -> {
            // 只针对Item内某个控件进行点击事件时，使用此监听器
            if (view.getId() == R.id.ll_content) {
                openDetail(adapter.getData().get(position).getId());
            }
            if (view.getId() == R.id.status) {
                // Status 1 is the state the adapter labels as failed; the dialog's title means
                // review not passed, and its body shows the item's issue text.
                if (adapter.getData().get(position).getStatus()==1){
                    var popup = new CertificateFailedDialog(this);
                    TextView tvTitle= popup.getBinding().title;
                    if (tvTitle!=null){
                        tvTitle.setText("审核未通过");
                    }
                    TextView tvContent= popup.getBinding().content;
                    if (tvContent!=null){
                        tvContent.setText(adapter.getData().get(position).getIssue());
                    }
                    if (!popup.isShowing()){
                        popup.show();
                    }
                }
            }
        });
        getBinding().smartRefresh.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().smartRefresh.recyclerView.setAdapter(adapter);

        getViewModel().getAnswers().observe(this, result -> {
            if (!result.getList().isEmpty()) {
                // No cursor means this was a refresh, so the list is replaced and the refresh
                // animation ends; with a cursor the page is appended.
                if (lastId==null){
                    adapter.setList(result.getList());
                    getBinding().smartRefresh.refreshLayout.finishRefresh();
                }else {
                    adapter.addData(result.getList());
                }
                // A short page ends paging: a full page of 20 keeps load-more on, while a page of
                // 7 marks no more data.
                if (result.getList().size() < 20) {
                    getBinding().smartRefresh.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    getBinding().smartRefresh.refreshLayout.setEnableLoadMore( true);
                    getBinding().smartRefresh.refreshLayout.finishLoadMore();
                }
            } else {
                // An empty result clears the list only on a refresh, so the empty layout shows;
                // during load-more the shown items stay.
                getBinding().smartRefresh.refreshLayout.finishRefresh();
                if (adapter != null && lastId == null) {
                    adapter.setList(CollectionsKt.emptyList());
                }
                if (adapter != null) {
                    adapter.setEmptyView(R.layout.layout_empty);
                }
                getBinding().smartRefresh.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        getBinding().smartRefresh.refreshLayout.setOnRefreshListener(this);
        getBinding().smartRefresh.refreshLayout.setOnLoadMoreListener(this);
        // The observer and listeners are already set when this first request is made, so its
        // result is handled like any later one.
        requestList();
    }




    @Override
    public void initView() {
        getBinding().actionBar.setOnTvBtnClickListener(v -> {
            if (picker != null){
                picker.show();
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The last shown item's id becomes the cursor; with 40 items loaded, that is the item at
        // index 39.
        ConsultationDetail lastItem = adapter != null ? adapter.getItem(adapter.getData().size() - 1) : null;
        lastId = lastItem != null ? lastItem.getId() : null;
        requestList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the cursor makes the observer replace the list instead of appending to it.
        lastId=null;
        requestList();
    }

    @Override
    public void customLayout(View v) {
        AppCompatTextView btn_cancel= v.findViewById(R.id.tv_cancel);
        btn_cancel.setOnClickListener(v1 -> {
            if (picker!= null){
                picker.dismiss();
            }
        });
        AppCompatTextView tv_finish=v.findViewById(R.id.tv_submit);
        tv_finish.setOnClickListener(v1 -> {
            if (picker!= null){
                // returnData hands the wheel's current choice to onOptionsSelect, and the picker
                // is closed afterwards.
                picker.returnData();
            }
            if (picker!= null){
                picker.dismiss();
            }
        });
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int options3, View v) {
        // Choosing the third option (index 2) gives pageNum 3, and the list then reloads from the
        // start under that choice.
        pageNum=option1 + 1;
        onRefresh(getBinding().smartRefresh.refreshLayout);
    }

    public final void initPicker() {
        // Passing this as CustomListener lets the picker call customLayout to wire its cancel and
        // submit buttons; the wheel starts at pageNum - 1, which is index 0 for the default of 1.
        picker=new OptionsPickerBuilder(this,this)
                .setLayoutRes(R.layout.pickerview_consulting, this)
                .setSelectOptions(pageNum - 1)
                .setDividerColor(com.xuexiang.xutil.resource.ResUtils.getColor(R.color.divider_line_color))
                .setTextColorCenter(com.xuexiang.xutil.resource.ResUtils.getColor(R.color.night_text))
                .setTextColorOut(com.xuexiang.xutil.resource.ResUtils.getColor(R.color.color_base_test_ban))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(3)
                .setBgColor(com.xuexiang.xutil.resource.ResUtils.getColor(R.color.night_bg))
                .build();
        // The options in order mean unresolved, all and resolved; the chosen index plus one
        // becomes pageNum.
        picker.setPicker(CollectionsKt.arrayListOf("未解决","全部","已解决"));
    }
    /**
     * 打开咨询详情
     *
     * @param id 咨询的id
     */
    public final void openDetail(int id) {

        Intent intent = new Intent(this, ConsultingDetailsActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
