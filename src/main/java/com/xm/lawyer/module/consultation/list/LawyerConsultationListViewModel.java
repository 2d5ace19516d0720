/*
 * Holds the state of a lawyer's paged consultation list as LiveData: the loaded consultations, the
 * consulting types, the selected city and type filters, a no-more-data flag and a waiting count.
 * refresh requests the first page for the current filters and replaces the list. loadMore requests
 * the page after the last loaded id and appends it to the same list object, falling back to
 * refresh when nothing is loaded yet. fetchConsultingTypes loads the filter types on its own. Each
 * request goes through withViewModelHandler with this view model, and its subscribe callbacks
 * write the results into the LiveData fields.
 */
package com.xm.lawyer.module.consultation.list;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.xm.common.mvvm.BaseViewModel;
import com.xm.lawyer.module.consultation.LawyerConsultationRepo;
import com.xm.shared.ktx.RxJavaKt;
import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.model.databean.LawyerConsultationInfo;
import com.xm.shared.model.databean.LawyerDocumentListResult;
import com.xm.shared.model.databean.ListResult;
import com.xm.shared.model.entity.CityBean;

import app.permission.ResultKt;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class LawyerConsultationListViewModel
   extends BaseViewModel {
   public final LawyerConsultationRepo repo;
   /**
    * Log tag, taken from the simple class name through Kotlin reflection.
    */
   public final String tag;
   public final MutableLiveData<List<LawyerConsultationInfo>> consultationList;
   public final MutableLiveData<List<ConsultingTypeInfo>> consultingTypes;
   public final MutableLiveData<CityBean> selectedCity;
   public final MutableLiveData<ConsultingTypeInfo> selectedType;
   /**
    * Starts false, becomes true when a load-more page comes back empty, and is reset to false by a
    * successful refresh.
    */
   public final MutableLiveData<Boolean> noMoreData;
   /**
    * Starts at 0 and is only updated from waiting_count by a successful refresh.
    */
   public final MutableLiveData<Integer> waitingCount;
   // set while the consulting types request is running
   public boolean isLoading;
   // set while a load-more request is running
   private boolean isLoadingMore;

   public LawyerConsultationListViewModel(LawyerConsultationRepo repo) {
      super(repo);
      this.repo = repo;
      this.tag = Reflection.getOrCreateKotlinClass(LawyerConsultationListViewModel.class).getSimpleName();
      this.consultationList = new MutableLiveData<List<LawyerConsultationInfo>>();
      MutableLiveData<Boolean> data = new MutableLiveData<Boolean>();
      data.setValue(false);
      this.noMoreData = data;
      this.consultingTypes = new MutableLiveData<List<ConsultingTypeInfo>>();
      this.selectedCity = new MutableLiveData<CityBean>();
      this.selectedType = new MutableLiveData<ConsultingTypeInfo>();
      MutableLiveData<Integer> data1 = new MutableLiveData<Integer>();
      data1.setValue(0);
      this.waitingCount = data1;
   }

   public final MutableLiveData<CityBean> getSelectedCity() {
      return this.selectedCity;
   }

   public final MutableLiveData<List<LawyerConsultationInfo>> getConsultationList() {
      return this.consultationList;
   }

   @SuppressLint({"CheckResult"})
   public final void fetchConsultingTypes() {
      // Calls made while a request is running start no second request; both callbacks clear the
      // flag so a later call can try again.
      if(this.isLoading) {
         return;
      }

      this.isLoading = true;
      final LawyerConsultationListViewModel viewModel = this;
      RxJavaKt.withViewModelHandler(this.repo.getConsultationTypeList(), this).subscribe(it -> {
         viewModel.isLoading = false;
         if(ResultKt.isSuccess(it)) {
            // A non-success result only clears the flag and leaves the previous types in place.
            viewModel.getConsultingTypes().setValue(((ListResult)it.getData()).getList());
         }
      }, it -> {
         viewModel.isLoading = false;
         Log.e(viewModel.tag, "get consultation type failed", it);
      });
   }

   public final MutableLiveData<List<ConsultingTypeInfo>> getConsultingTypes() {
      return this.consultingTypes;
   }

   public final MutableLiveData<ConsultingTypeInfo> getSelectedType() {
      return this.selectedType;
   }

   public final MutableLiveData<Boolean> getNoMoreData() {
      return this.noMoreData;
   }

   @Override
   public void bind(LifecycleOwner owner) {
      super.bind(owner);
   }

   @SuppressLint({"CheckResult"})
   public final void loadMore() {
      List currentList = this.consultationList.getValue();
      // A null or empty list has no last id to page after, so the first page is loaded instead.
      if(currentList == null || currentList.isEmpty()) {
         this.refresh();
      } else {
         if(this.isLoadingMore) {
            return;
         }
         // next page starts after the last loaded consultation
         int id = ((LawyerConsultationInfo)CollectionsKt.last(currentList)).getId();
         LawyerConsultationRepo repo = this.repo;
         ConsultingTypeInfo value = this.selectedType.getValue();
         // A missing filter is sent as 0, for the type here and for the city below, matching the
         // defaults refresh uses.
         int typeId = value != null?value.getId():0;
         CityBean value2 = this.selectedCity.getValue();
         long cityId = value2 == null?0L:value2.getId();
         final LawyerConsultationListViewModel viewModel = this;
         final List list = currentList;
         final int finalId = id;
         // Calls made while this request is running return early, so two quick calls do not
         // request after the same id.
         this.isLoadingMore = true;
         RxJavaKt.withViewModelHandler(repo.getConsultationList(typeId, (int)cityId, id), this).subscribe(it -> {
            viewModel.isLoadingMore = false;
            // A page for a list that a refresh has since replaced is dropped.
            if(ResultKt.isSuccess(it) && viewModel.getConsultationList().getValue() == list) {
               // A null or empty page marks the end, so noMoreData becomes true and the list is
               // left as it is.
               if(((LawyerDocumentListResult)it.getData()).getList() == null || ((Collection)((LawyerDocumentListResult)it.getData()).getList()).isEmpty()) {
                  viewModel.getNoMoreData().setValue(true);
               } else {
                  // New items are appended in place to the list that was current, and it is set
                  // again so observers are notified; a list of 20 plus a page of 10 becomes one
                  // list of 30.
                  list.addAll(((LawyerDocumentListResult)it.getData()).getList());
                  viewModel.getConsultationList().setValue(list);
               }
            }

         }, it -> {
            viewModel.isLoadingMore = false;
            Log.e(viewModel.tag, "get consultation info after id(" + finalId + ") failed", it);
         });
      }

   }

   @SuppressLint({"CheckResult"})
   public final void refresh() {
      LawyerConsultationRepo repo = this.repo;
      ConsultingTypeInfo value = this.selectedType.getValue();
      // Filters are read at call time, and null is passed in place of a last id.
      int typeId = value == null?0:value.getId();
      CityBean value2 = this.selectedCity.getValue();
      long cityId = value2 == null?0L:value2.getId();
      final LawyerConsultationListViewModel viewModel = this;
      RxJavaKt.withViewModelHandler(repo.getConsultationList(typeId, (int)cityId, null), this).subscribe(it -> {
         if(ResultKt.isSuccess(it)) {
            // The page is copied into a mutable list because loadMore later appends to it in
            // place; replacing the value also makes any running loadMore result fail its identity
            // check, so that result is dropped.
            viewModel.getConsultationList().setValue(CollectionsKt.toMutableList(((LawyerDocumentListResult)it.getData()).getList()));
            viewModel.getWaitingCount().setValue(((LawyerDocumentListResult)it.getData()).getWaiting_count());
            // Clearing noMoreData lets paging continue from the fresh first page.
            viewModel.getNoMoreData().setValue(false);
         } else {
            // A non-success result also sets the current value again unchanged, which still
            // notifies observers.
            viewModel.getConsultationList().setValue(viewModel.getConsultationList().getValue());
         }

      }, it -> {
         // On failure the current list is posted again so the refresh indicator finishes; the
         // count and flags stay as they were.
         Log.e(viewModel.tag, "refresh consultation info failed", it);
         viewModel.getConsultationList().setValue(viewModel.getConsultationList().getValue());
      });
   }

   public final MutableLiveData<Integer> getWaitingCount() {
      return this.waitingCount;
   }
}
