/*
 * Runs the lawyer certification form. It prefills fields from the cached lawyer info in
 * SelfInfoLiveData. It collects each answer through pickers, dialogs, text watchers and the system
 * image picker, and writes the chosen values into the view model's LiveData. Observers registered
 * in onInitView redraw rows when that LiveData changes and leave the screen after a successful
 * submit. Submitting runs validateInput's ordered checks first, then a confirmation dialog, then a
 * storage permission step on older Android versions, and only then calls submitCertification.
 */
package com.xm.lawyer.module.certification.main

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.xm.common.ktx.applicationContext
import com.xm.common.ktx.popFragmentOrFinish
import com.xm.common.mvvm.BaseVMFragment
import com.xm.common.util.ToastUtil
import com.xm.lawyer.R
import com.xm.lawyer.databinding.FragmentLawyerCertificationMainBinding
import com.xm.lawyer.module.certification.LawyerCertificationViewModel
import com.xm.lawyer.module.certification.goodat.LawyerCertificationGoodAtDialog
import com.xm.shared.ktx.cropImage
import com.xm.shared.model.databean.CityBean
import com.xm.shared.model.databean.ConsultingTypeInfo
import com.xm.shared.model.databean.LawyerInfo
import com.xm.shared.ui.view.picker.ItemPicker
import app.logging2.Logger
import app.lawyer.certification.intro.CertificationIntroDialog
import app.lawyer.certification.submit.CertificationSubmitDialog
import app.lawyer.certification.years.CertificationYearsDialog
import app.selfinfo.SelfInfoLiveData
import app.event.model.LiveDataStore
import app.permission.PermissionKt
import app.picker.city.CityPicker
import app.toolkit.util.res.ResourceUtils
import app.rx.dispose.ActivityResultHelper
import app.rx.dispose.result.ActivityResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.FileNotFoundException
import org.json.JSONArray

/** 认证
 * 主认证页面
 * */
class LawyerCertificationMainFragment : BaseVMFragment<LawyerCertificationViewModel, FragmentLawyerCertificationMainBinding>() {

    /**
     * Tagged with the class's simple name; only the picture and avatar error handlers write to it.
     */
    private val logger = Logger(LawyerCertificationMainFragment::class.java.simpleName)

    private val vb get() = binding
    private val vm get() = viewModel

    //认证状态：2 已认证，3 被拒绝
    private val certificateStatus: Int by lazy {
        // Read once on first access and kept for the fragment's lifetime. When no lawyer info is
        // loaded it falls back to 0, which matches neither the certified nor the refused branch.
        SelfInfoLiveData.lawyerInfoData.value?.status ?: 0
    }


    /**
     * A position in this list is the value onSexSelected writes to vm.sexData, so the array order
     * must agree with the sex codes that fillFromLawyerInfo copies straight from LawyerInfo.
     */
    private val sexTypes = ResourceUtils.getStringArray(R.array.sex_type_list).toList()
    private val sexItemPicker: ItemPicker<String> by lazy {
        // Lazy because requireContext only works once the fragment is attached; its result
        // LiveData is observed in onInitView, which builds the picker there.
        ItemPicker<String>(requireContext(), ResourceUtils.getString(R.string.lawyer_certification_sex_select)).apply {
            setItems(sexTypes)
        }
    }

    private val cityPicker: CityPicker by lazy {
        CityPicker(requireActivity())
    }

    private val goodAtDialog: LawyerCertificationGoodAtDialog by lazy {
        // Built on first access, so consultingTypesData must already hold a list by then.
        // loadCategories runs from that LiveData's observer and touches this dialog, which makes
        // sure it is built after the list arrives.
        LawyerCertificationGoodAtDialog(requireContext(), vm.consultingTypesData.value!!).apply {
            // The dialog's result replaces the whole selection. onShowGoodAtTitles then redraws
            // the titles through the selectedTypeInfoListData observer.
            resultLiveData.observe(this@LawyerCertificationMainFragment) {
                vm.selectedTypeInfoListData.value = it
            }
        }
    }

    private val introductionDialog: CertificationIntroDialog by lazy {
        // The confirmed text goes onto the introduction row and into vm.nameData, the same field
        // fillFromLawyerInfo fills from remarks.
        CertificationIntroDialog(requireContext()).apply {
            textResult.observe(this@LawyerCertificationMainFragment) {
                vb.introduction.vb.content.text = it
                vm.nameData.value = it
            }
        }
    }

    private val yearsDialog: CertificationYearsDialog by lazy {
        CertificationYearsDialog(requireContext()).apply {
            yearsResult.observe(this@LawyerCertificationMainFragment) {
                // The row shows the number formatted through lawyer_n_year, while yearsData keeps
                // the plain integer that validateInput checks.
                vb.years.vb.content.text = String.format(ResourceUtils.getString(R.string.lawyer_n_year), it)
                vm.yearsData.value = it
            }
        }
    }

    private val submitDialog: CertificationSubmitDialog by lazy {
        CertificationSubmitDialog(requireContext()).apply {
            confirmResult.observe(this@LawyerCertificationMainFragment) {
                // Only a confirmed dialog submits. Name, organization and ID number are read from
                // the edit texts at this moment, not from LiveData.
                if (it) {
                    val name = vb.name.vb.editContent.text.toString()
                    val organization = vb.organization.vb.editContent.text.toString()
                    val idNumber = vb.idNumber.vb.editContent.text.toString()
                    // From Android 9 (API 28) on, the permission step is skipped and treated as
                    // granted; older versions ask for storage permission through a dialog first.
                    val subscribe = if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) Observable.just(true)
                    else PermissionKt.rxRequestStoragePermissionWithDialog(requireActivity())
                    // A denied permission only shows a toast and nothing is sent.
                    subscribe.subscribe { hasPermission: Boolean ->
                        if (hasPermission) {
                            vm.submitCertification(name, organization, idNumber)
                        } else {
                            ToastUtil.showShortToast(R.string.permission_unfinished)
                        }
                    }
                }
            }
        }
    }

    override fun onInitView() {
        super.onInitView()

        sexItemPicker.result.observe(this) { onSexSelected(it!!) }

        // Any replacement of the selected list, from the dialog or from loadCategories, redraws
        // the good-at titles here.
        vm.selectedTypeInfoListData.observe(this) { onShowGoodAtTitles(it) }
        // When the consulting types list arrives, the categories saved in the lawyer info are
        // restored against it.
        vm.consultingTypesData.observe(this) { loadCategories(it) }

        vm.submitResultData.observe(this) { onSubmitResult(it) }

        observeCityPicker()
    }

    override fun onInitData(bundle: Bundle?) {
        super.onInitData(bundle)

        // Without cached lawyer info every field starts empty.
        SelfInfoLiveData.lawyerInfoData.value?.let {
            //已有信息
            fillFromLawyerInfo(it)
        }

        //如果已认证，不能修改头像
        if (certificateStatus == 2) {
            // The avatar row is hidden once certified; onAvatarClick refuses status 2 as well, in
            // case the row is ever reached.
            vb.avatarItem.visibility = View.GONE
        }
        vb.avatarItem.setOnClickListener { onAvatarClick(it) }

        if (certificateStatus == 3) {
            //被拒绝，显示原因
            vb.hint.visibility = View.VISIBLE
            // A blank or missing reason leaves whatever text the hint view already has.
            val reason = SelfInfoLiveData.lawyerInfoData.value?.refuse_reason
            if (!reason.isNullOrBlank()) {
                vb.hint.text = reason
            }
        }

        //lawyer item
        vb.sex.setOnClickListener { onSexClick(it) }

        vb.location.setOnClickListener { onCityClick(it) }

        // Every edit copies the full text into addressData, so after the first change it holds a
        // string, possibly empty.
        vb.address.vb.editContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                vm.addressData.value = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        vb.goodAt.setOnClickListener { onGoodAtClick(it) }

        vb.introduction.setOnClickListener { onIntroductionClick(it) }

        vb.years.setOnClickListener { onYearsClick(it) }

        //picture
        initImageViews()

        vb.submit.setOnClickListener { onSubmitClick(it) }
    }


    /**
     * Each of the four slots has its own Uri LiveData, and validateInput requires all four before
     * submit.
     */
    private fun initImageViews() {
        vb.apply {
            bindPictureView(idFront, vm.idFrontData)
            bindPictureView(idBack, vm.idBackData)
            bindPictureView(lawyerId, vm.licenseFrontData)
            bindPictureView(lawyerRecord, vm.licenseBackData)
        }
    }

    private fun observeCityPicker() {
        cityPicker.run {
            // Only the province level is observed; onCitySelected reads the city and location
            // levels from the picker when this fires.
            provinceLiveData.observe(this@LawyerCertificationMainFragment) { onCitySelected(this, it) }
        }
    }

    /**
     * @param it 一级选中的数据
     * */
    private fun onCitySelected(picker: CityPicker, it: CityBean) {
        // The label merges province and city when their titles are equal, and appends the location
        // unless it equals the city. For example, titles A, A, B give "A B" and A, C, D give "A C
        // D".
        val last1 = picker.provinceLiveData.value!!
        val last2 = picker.cityLiveData.value!!
        var showText = if (last1.title == last2.title) last1.title else "${last1.title} ${last2.title}"
        val last3 = picker.locationLiveData.value!!
        if (last2 != last3) {
            showText = "$showText ${picker.locationLiveData.value!!.title}"
        }
        // The stored list is the province, then the city only if its id differs from the
        // province's, then the location whenever it is non-null.
        vm.cityListData.value = mutableListOf<CityBean>().apply {
            add(it)
            picker.cityLiveData.value?.let { second ->
                //更低级选择了, 就加上
                if (it.id != second.id) {
                    add(second)
                }
            }
            picker.locationLiveData.value?.let { third -> add(third) }
        }
        vb.location.vb.content.text = showText
    }

    private fun onSexSelected(data: String) {
        vb.sex.vb.content.text = data
        // Stores the index of the chosen text, so picking the second entry of sexTypes stores 1.
        vm.sexData.value = sexTypes.indexOf(data)
    }


    private fun onShowGoodAtTitles(types: List<ConsultingTypeInfo>) {
        // Titles are joined with a full-width comma, so two types X and Y show as "X，Y".
        vb.goodAt.vb.content.text = types.map { it.title }.joinToString("，")
    }

    /**
     * 加载已经选择的分类
     * */
    private fun loadCategories(types: List<ConsultingTypeInfo>) {
        // Does nothing without loaded lawyer info. category_id holds a JSON array of objects with category_id
        // and category_title. For example, [{"category_id":3,"category_title":"Labor"}] restores
        // one selected type.
        val lawyerInfo = SelfInfoLiveData.lawyerInfoData.value ?: return
        // A null or empty category string leaves the current selection untouched.
        lawyerInfo.category_id.let {
            if (!it.isNullOrEmpty()) {
                val jsonArray = JSONArray(it)
                val consultingTypeInfoList = mutableListOf<ConsultingTypeInfo>()
                for (index in 0 until jsonArray.length()) {
                    jsonArray.getJSONObject(index).run {
                        consultingTypeInfoList.add(ConsultingTypeInfo(
                            getInt("category_id"),
                            getString("category_title"),
                            false,
                            emptyList()
                        ))
                    }
                }

                // The same list goes to the LiveData, which redraws the row, and to the dialog, so
                // it opens with these types already selected.
                vm.selectedTypeInfoListData.value = consultingTypeInfoList
                goodAtDialog.setSelectedTypes(consultingTypeInfoList)
            }
        }
    }

    private fun onSubmitResult(result: Boolean) {
        // A false result is ignored here, and the form stays as it is.
        if (result) {
            ToastUtil.showShortToast(R.string.lawyer_certification_submit_successfully)
            // Signals through the shared store that the user's info changed before this screen
            // closes.
            LiveDataStore.userInfoChanged.value = true
            requireActivity().popFragmentOrFinish()
        }
    }

    private fun bindPictureView(view: TextView, data: MutableLiveData<Uri>) {
        // The click hands over the row's own view and LiveData, so one handler serves all four
        // picture slots.
        view.setOnClickListener { pickPicture(view, data, it) }
    }

    private fun pickPicture(view: TextView, data: MutableLiveData<Uri>, _ignored: View) {
        // A cancelled pick becomes an error in parseImageResult and is only logged, so the slot
        // keeps its earlier picture.
        pickImage().subscribe({ showPicture(view, data, it) }, { onPictureError(it) })
    }

    private fun showPicture(view: TextView, data: MutableLiveData<Uri>, picture: Uri) {
        // The picked image is decoded from the content resolver and shown as the row's background.
        // The placeholder text is cleared so it doesn't cover the image.
        view.background = BitmapDrawable(applicationContext.resources,
                BitmapFactory.decodeStream(applicationContext.contentResolver.openInputStream(picture)))
        view.text = ""
        // The Uri, not the bitmap, is what the view model keeps for upload.
        data.value = picture
    }

    private fun onPictureError(throwable: Throwable) {
        logger.error("get certification picture failed", throwable)
    }

    private fun onAvatarClick(view: View) {
        if (certificateStatus == 2) {
            ToastUtil.showShortToast(R.string.lawyer_certification_can_not_modify_picture_after_certification)
            return
        }
        // The picked image passes through cropImage and is moved to the main thread before
        // showAvatar touches the view.
        pickImage().cropImage(requireActivity(), 400)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showAvatar(it) }, { onAvatarError(it) })
    }

    private fun showAvatar(avatar: Uri) {
        vb.avatarPicture.setImageURI(avatar)
        // The avatar Uri is stored for submission; validateInput requires it unless the lawyer is
        // already certified.
        vm.avatarData.value = avatar
    }

    private fun onAvatarError(throwable: Throwable) {
        logger.error("choose avatar failed", throwable)
    }


    private fun onSexClick(view: View) {
        sexItemPicker.show()
    }


    private fun onCityClick(view: View) {
        // The selection comes back through provinceLiveData, which observeCityPicker already
        // watches.
        cityPicker.refreshData()
    }

    private fun onGoodAtClick(view: View) {
        // The first tap builds the dialog if loadCategories has not done so already.
        goodAtDialog.show()
    }

    private fun onIntroductionClick(view: View) {
        introductionDialog.show()
    }

    private fun onYearsClick(view: View) {
        yearsDialog.show()
    }

    private fun onSubmitClick(view: View) {
        //提交
        if (validateInput()) {
            submitDialog.show()
        }
    }


    /** 依据律师资料展示资料*/
    private fun fillFromLawyerInfo(info: LawyerInfo) {
        vb.run {
            name.vb.editContent.setText(info.real_name)
            // Only the sex code is stored; the sex row's text is not set here.
            vm.sexData.value = info.sex

            organization.vb.editContent.setText(info.mechanism)

            fillRegions(info)

            introduction.vb.content.setText(info.remarks)
            // The remarks text fills both the introduction row and nameData, matching what
            // introductionDialog writes.
            vm.nameData.value = info.remarks

            idNumber.vb.editContent.setText(info.resident_no)

            address.vb.editContent.setText(info.office_address)
            vm.addressData.value = info.office_address

            // The year text is shown as stored, for example "5年", and the number 5 is parsed out
            // for yearsData by dropping "年" and trimming.
            years.vb.content.text = info.year
            if (!info.year.isNullOrEmpty()) {
                vm.yearsData.value = info.year.replace("年", "").trim().toInt()
            }

            // A certified lawyer sees the re-submit label, because submitting again replaces the
            // existing certification data.
            if (certificateStatus == 2) {
                //重新提交
                submit.setText(R.string.lawyer_certification_re_submit)
            }
        }
    }

    private fun fillRegions(info: LawyerInfo) {
        info.region.let {
            if (!it.isNullOrEmpty()) {
                // region holds a JSON array of objects with regional_id and regional_title,
                // ordered from the top level down.
                val jsonArray = JSONArray(it)
                val cityList = mutableListOf<CityBean>()
                for (index in 0 until jsonArray.length()) {
                    jsonArray.getJSONObject(index).run {
                        // Each entry becomes a CityBean from its id and title, with the remaining
                        // constructor arguments fixed.
                        cityList.add(CityBean(
                            getLong("regional_id"),
                            getInt("regional_id"),
                            title = getString("regional_title"),
                            0,
                            "",
                            ""
                        ))
                    }
                }
                cityList.size.let { count ->
                    if (count > 0) {
                        // The label follows the same rule as the picker: the first two titles
                        // merge when equal and a third is appended. For example, titles A, A, B
                        // give "A B".
                        var cityText = cityList[0].title
                        if (count > 1) {
                            val level2 = cityList[1].title
                            if (cityText != level2) {
                                cityText += " $level2"
                            }
                        }
                        if (count > 2) {
                            cityText += " ${cityList[2].title}"
                        }
                        vb.location.vb.content.text = cityText
                    }
                }
                // The parsed list is stored even when it is empty, so the city check in
                // validateInput passes.
                vm.cityListData.value = cityList
            }
        }
    }


    /**
     * 验证输入数据有效性
     * */
    private fun validateInput(): Boolean {
        // Checks run in form order and stop at the first failure with its toast. The avatar is
        // required only when the lawyer is not yet certified, since certified users cannot change
        // it.
        if (vm.avatarData.value == null && certificateStatus != 2) {
            ToastUtil.showShortToast(R.string.lawyer_certification_avatar_is_null)
            return false
        }
        if (vb.name.vb.editContent.text.toString().isEmpty()) {
            ToastUtil.showShortToast(R.string.lawyer_certification_name_is_null)
            return false
        }
        if (vm.cityListData.value == null) {
            ToastUtil.showShortToast(R.string.lawyer_certification_city_is_null)
            return false
        }
        if (vm.addressData.value == null) {
            ToastUtil.showShortToast(R.string.lawyer_certification_address_is_null)
            return false
        }
        if (vb.organization.vb.editContent.text.toString().isEmpty()) {
            ToastUtil.showShortToast(R.string.lawyer_certification_organization_is_null)
            return false
        }
        // An empty selection is rejected the same way as a missing one.
        if (vm.selectedTypeInfoListData.value == null || vm.selectedTypeInfoListData.value!!.isEmpty()) {
            ToastUtil.showShortToast(R.string.lawyer_certification_select_type_info_is_null)
            return false
        }
        if (vm.yearsData.value == null) {
            ToastUtil.showShortToast(R.string.lawyer_certification_years_is_null)
            return false
        }
        if (vb.idNumber.vb.editContent.text.toString().isEmpty()) {
            ToastUtil.showShortToast(R.string.lawyer_certification_id_number_is_null)
            return false
        }
        if (vm.idFrontData.value == null) {
            ToastUtil.showShortToast(R.string.lawyer_certification_id_front_is_null)
            return false
        }
        if (vm.idBackData.value == null) {
            ToastUtil.showShortToast(R.string.lawyer_certification_id_back_is_null)
            return false
        }
        if (vm.licenseFrontData.value == null) {
            ToastUtil.showShortToast(R.string.lawyer_certification_lawyer_id_is_null)
            return false
        }
        if (vm.licenseBackData.value == null) {
            ToastUtil.showShortToast(R.string.lawyer_certification_lawyer_record_is_null)
            return false
        }
        return true
    }

    private fun pickImage(): Observable<Uri> {
        // Opens the system picker for any image type from external media storage; the result
        // arrives as an Observable of the chosen Uri.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        return ActivityResultHelper.startActivityForResult(this, intent, null, -1)
            .map { parseImageResult(it) }
    }

    private fun parseImageResult(it: ActivityResult): Uri {
        // A cancelled result, or one without an Intent or Uri, throws FileNotFoundException, which
        // reaches the error callback of pickPicture or onAvatarClick.
        if (it.resultOk && it.data != null && it.data!!.data != null) {
            return it.data!!.data!!
        }
        throw FileNotFoundException("choose picture failed")
    }


}
