/*
 * Runs one chat conversation screen. It shows up to 20 cached messages from the local database,
 * then asks the ViewModel for server pages and renders everything in a RecyclerView through
 * ChatAdapter. sendMessage builds outgoing text, image, file and service messages locally and adds
 * them to the adapter, and only some types are forwarded to the ViewModel. Socket messages and
 * app-wide events arrive through LiveDataStore observers, while ViewModel results (uploads, pages,
 * read status, orders, payments) go to small handler methods. Shared fields such as sessionId,
 * unreadMessages/unreadIds, tradeNo, payType and pendingMessageId link the read-marking, payment
 * and session-switching paths, so changing one path means checking the others that read the same
 * fields.
 */
package com.xm.shared.module.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.util.UriHelper
import app.core.common.util.file.FileUtils
import app.core.common.util.file.StorageCompat
import app.logging2.Logger
import app.event.model.LiveDataStore
import app.permission.PermissionKt
import app.core.shared.res.emotion.data.source.Emotions
import app.route.UserRoute
import app.rx.dispose.ActivityResultHelper
import app.selfinfo.SelfInfoLiveData
import app.core.shared.util.PhotoUtils
import app.share.DateUtils
import app.order.popup.ChatOrderPopup
import app.order.popup.LoadingDialog
import app.order.popup.PayTypeDialog
import app.widget.pay.AlipayPayHelper
import app.toolkit.base.check.EmptyUtils
import app.toolkit.util.display.DensityUtils
import app.tools.base.activity.ActivityUtils
import com.bumptech.glide.Glide
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.google.gson.Gson
import com.rd.PageIndicatorView
import com.xm.common.ktx.normalContext
import com.xm.common.ktx.rxJavaAsObservable
import com.xm.common.ktx.toInternalCacheFile
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.databinding.FragmentChatBinding
import com.xm.shared.db.CacheDatabase
import com.xm.shared.manager.MessageManager
import com.xm.shared.model.databean.MessageFileInfo
import com.xm.shared.model.databean.MessageInfo
import com.xm.shared.model.databean.OrderResult
import com.xm.shared.model.databean.PayResult
import com.xm.shared.module.charges.ChargeActivity
import com.xm.shared.module.chat.adapter.ChatAdapter
import com.xm.shared.module.complaint.ComplaintActivity
import com.xm.shared.module.consulting_fees.ConsultingFeesActivity
import com.xm.shared.module.file.FileDownloadActivity
import com.xm.shared.module.file.FileShareActivity
import com.xm.shared.setting.Settings
import com.xm.shared.ui.view.chat.emotion.EmotionPagerView
import com.quaratia.rxandroidextensions.activity.PermissionResult
import dagger.hilt.android.AndroidEntryPoint
import media.album.picker.base.PhotoPicker
import java.io.File
import java.util.ArrayList
import kotlin.random.Random

/**
 * Hilt generates Hilt_ChatFragment, which performs the injection. That is why this class extends
 * it instead of Fragment directly, and why viewModels() below can supply a Hilt-provided
 * ChatViewModel.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {
    /**
     * Assigned in onCreateView. initViews and every observer reach views through it, so any access
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChatBinding

    // 聊天页 ViewModel
    private val viewModel: ChatViewModel by viewModels()

    // 列表是否已切换为反向布局
    private var isLayoutInitialized = false

    // 是否正在加载更多历史消息
    private var isRefreshing = false
    /**
     * Created in initViews. scrollToBottom and initLayoutOnce dereference it with !!, so both must
     * only run after initViews.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Keys the database cache, the Settings read counters and the read requests, and filters
     * incoming socket messages. It comes from the arguments and is replaced by switchSession.
     */
    private var sessionId = 0
    /**
     * The other participant. It is the recipient of every server send, the to_user_id of locally
     * built messages, and an extra for the charge and order screens.
     */
    private var otherId = 0
    private var otherName: String = ""
    private var otherIcon: String = ""

    /**
     * Compared with the adapter's message count in scrollToBottom. With the value -1, any count of
     * 0 or more picks the position-0 branch.
     */
    private var lastItemCount = -1
    /**
     * Pixels between the bottom of the last laid-out child and the list's padded bottom edge,
     * refreshed on every scroll. For example, height 1200, paddingBottom 20 and child bottom 1000
     * give 180. The value is negative when the child reaches past the padding.
     */
    private var keyboardOffset = 0
    /**
     * Limits loadOnlineStatus to three calls in a row of qualifying online events. The
     * lawyerOnline observer resets it to 0 on any event that does not qualify.
     */
    var retryCount = 0
    /**
     * Built once by showPayOrderDialog and reused. The collectLoading observer dismisses it
     * whenever loading ends.
     */
    var payPopup: PayTypeDialog? = null
    /**
     * Built on the first order-list result and reused. Its cancel button listener is reattached
     * each time a new list arrives.
     */
    var orderSelectDialog: ChatOrderPopup? = null
    /**
     * Only the value 1 lets the call entry in the addition panel ask the ViewModel for the lawyer
     * phone service. Any other value shows a toast instead.
     */
    var callServiceStatus = 0
    /**
     * Rebuilt by openPhotoPickerDialog each time storage permission is granted. onActivityResult
     * forwards every result to it when it is present.
     */
    private var photoPicker: PhotoPicker? = null
    /**
     * Lazy because requireContext only succeeds once the fragment is attached. The first use in
     * initViews happens during onCreateView, when a context exists.
     */
    private val chatAdapter: ChatAdapter by lazy {
        ChatAdapter(requireContext())
    }
    private val logTag = "ChatFragment"
    private var panelSwitchHelper: PanelSwitchHelper? = null
    /**
     * Lazy for the same reason: requireActivity throws until the fragment is attached.
     */
    val loadingDialog by lazy { LoadingDialog(requireActivity()) }
    /**
     * Holds the latest non-empty unread snapshot from LiveDataStore.messageList.
     * onReadStatusRefresh removes entries once the server confirms them as read.
     */
    private val unreadMessages = ArrayList<MessageInfo>()
    /**
     * Ids collected by markMessagesRead and sent as one read request. onReadStatusRefresh uses
     * them to prune unreadMessages.
     */
    val unreadIds = ArrayList<Int>()

    // 在主线程上传后台线程缓存好的图片文件
    private val fileHandler: Handler = @SuppressLint("HandlerLeak") object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The copy can finish after the fragment has detached. In that case context is null
            // and the upload is dropped.
            val ctx = context ?: return
            // Uses the same upload type, 2, as the file-path branch of sendSelectedMedia. A
            // successful upload later arrives in onImageUploaded, which sends the server message.
            viewModel.uploadFile(ctx, msg.obj as File, 2)
        }
    }
    /**
     * Set to the capture target by requestCameraPermission, cleared by launchCameraIntent, and
     * replaced by the picked URI for request code 3001. onActivityResult reads it to send the
     * image.
     */
    private var cameraUri: Uri? = null

    @SuppressLint("CheckResult")
    private fun requestFilePermission() {
        PermissionKt.rxRequestStoragePermissionWithDialog(requireActivity()).subscribe { granted ->
            if (granted) {
                shareFile()
            } else {
                if (!PermissionResult.isPermissionPermanentlyDenied("android.permission.READ_EXTERNAL_STORAGE", requireActivity())) {
                    ToastUtil.showShortToast("请开启读写权限")
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestStoragePermission() {
        PermissionKt.rxRequestStoragePermissionWithDialog(requireActivity()).subscribe { granted ->
            if (granted) {
                openPhotoPickerDialog()
                photoPicker!!.openGallery(false, true, 0, null, null)
            } else {
                if (!PermissionResult.isPermissionPermanentlyDenied("android.permission.READ_EXTERNAL_STORAGE", requireActivity())) {
                    ToastUtil.showShortToast("请开启读写权限")
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun requestCameraPermission() {
        ActivityResultHelper.requestSinglePermission(this, "android.permission.CAMERA", -1)
            .subscribe { granted ->
                if (granted) {
                    // Random.nextInt(1000) yields 0 through 999, so the name is a string such as
                    // "0" or "742". Two captures can therefore get the same name.
                    cameraUri = PhotoUtils.takePhoto(this, "" + Random.nextInt(1000), "Lawyer")
                } else {
                    if (!PermissionResult.isPermissionPermanentlyDenied(
                            "android.permission.CAMERA",
                            requireActivity()
                        )
                    ) {
                        ToastUtil.showShortToast("请开启相机权限")
                    }
                }
            }
    }

    /**
     * Clears cameraUri first, so a later result for request code 3000 cannot resend an older URI.
     * For request code 3001, the picked URI is stored again from the result data.
     */
    private fun launchCameraIntent() {
        cameraUri = null
        PhotoUtils.openAlbum(this)
    }

    /**
     * If the album permission is missing, this only requests it. The retry happens in
     * onRequestPermissionsResult under request code 2001, which calls launchCameraIntent once the
     * permission is present.
     */
    private fun openCameraIfAllowed() {
        if (PhotoUtils.hasAlbumPermission(requireContext())) {
            launchCameraIntent()
        } else {
            PhotoUtils.requestAlbumPermission(requireActivity())
        }
    }

    /**
     * Chooses between two picking paths. For example, on API 28 with scoped storage off, the
     * storage permission and PhotoPicker path is used. On API 29 or higher, or whenever scoped
     * storage is on, the PhotoUtils album path is used.
     */
    private fun checkPictureAccess() {
        if (!StorageCompat.isScopedStorage() && Build.VERSION.SDK_INT < 29) {
            requestStoragePermission()
        } else {
            openCameraIfAllowed()
        }
    }

    /**
     * Each non-null argument is handled on its own, so passing both would add two bubbles. Both
     * branches build a type 0 message, which sendMessage never sends to the server. The real IMG
     * message goes out later in onImageUploaded, once the upload returns a URL.
     */
    private fun sendSelectedMedia(
        mediaPath: String?,
        mediaUri: Uri?,
    ) {
        if (mediaPath != null) {
            sendMessage(type = 0, typeStatus = 2, info = mediaPath)
            viewModel.uploadFile(requireContext(), File(mediaPath), 2)
        }

        if (mediaUri != null) {
            // The resolved path only feeds the local preview bubble. The upload uses the cached
            // copy made below, because a content URI may not map to a readable path.
            val filePath = FileUtils.getFilePath(context, mediaUri)
            sendMessage(type = 0, typeStatus = 2, info = filePath)

            // 后台线程处理 Uri -> File
            Thread {
                val file = mediaUri.toInternalCacheFile()
                val message = Message.obtain()
                message.obj = file
                fileHandler.sendMessage(message)
            }.start()
        }
    }

    /**
     * An anonymous subclass routes each picked path into sendSelectedMedia. setup(false) runs
     * right after construction, before requestStoragePermission calls openGallery on the same
     * instance.
     */
    private fun openPhotoPickerDialog() {
        photoPicker =
            object : PhotoPicker(
                this, requireContext(),
                UriHelper.createImageUri(requireContext())
            ) {
                override fun onImageSelected(path: String?) {
                    // The !! makes a null path from the picker throw instead of sending an empty
                    // image.
                    Logger().d(path!!)
                    sendSelectedMedia(path, null)
                }
            }
        photoPicker!!.setup(false)
    }

    /**
     * Returns false whenever the helper is null, which is before onActivityCreated builds it and
     * after onDestroyView clears it.
     */
    fun isKeyboardShowing(): Boolean = panelSwitchHelper?.isKeyboardState() == true

    /**
     * The !! on messages?.size throws if the adapter has no list. Under the reverse layout set by
     * initLayoutOnce, LinearLayoutManager draws position 0 at the bottom edge.
     */
    private fun scrollToBottom() {
        if (chatAdapter.messages?.size!! > lastItemCount) {
            layoutManager!!.scrollToPosition(0)
        } else {
            layoutManager!!.scrollToPosition(chatAdapter.itemCount - 1)
        }
    }

    /**
     * 只初始化一次
     */
    private fun initLayoutOnce() {
        if (!isLayoutInitialized) {
            // 关闭 stackFromEnd，并设置 reverseLayout 为 true 反向显示
            layoutManager!!.stackFromEnd = false
            layoutManager!!.reverseLayout = true
            chatAdapter.notifyDataSetChanged()
            isLayoutInitialized = true
        }
    }

    /**
     * Must run before observeLiveData and observeViewModel in onCreateView. Those observers use
     * layoutManager and the adapter that are set up here.
     */
    private fun initViews() {
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager =
            layoutManager
        binding.recyclerView.adapter = chatAdapter
        //  消息列表点击内容
        chatAdapter.setListener(object : ChatAdapter.ItemActionListener {
            // The type checks below are separate if statements, not an else chain. Each one also
            // checks the user role, so a message only triggers the branch whose type and role both
            // match.
            override fun onItemClick(messageBean: MessageInfo) {
                /**
                 * 如果当前消息是图片，遍历所有数据提取出图片用于查看图片大图，
                 * 当前激活的图片位于内部数组中第几位使其一进来便指向该图
                 */
                if (messageBean.type == 2) {
                    // Gathers every non-null image URL in adapter order, so the viewer can swipe
                    // through all images in the conversation.
                    val images: ArrayList<String> = ArrayList()
                    for (i in chatAdapter.messages!!.indices) {
                        if (chatAdapter.messages!![i].type == 2) {
                            chatAdapter.messages!![i].file_url?.let { images.add(it) }
                        }
                    }

                    // The last matching URL wins. For example, for images [a, b, a] and a tapped
                    // item with URL a, the start index is 2. If the tapped URL is null, the index
                    // stays 0.
                    var currentIndex = 0
                    val imageList = images.toList()
                    messageBean.file_url?.let {
                        for (i in imageList.indices) {
                            if (imageList[i] == it) currentIndex = i
                        }
                    }

                    // Glide loads each URL string into the viewer's image view. The status bar
                    // stays visible because hidden is set to false.
                    com.stfalcon.imageviewer.StfalconImageViewer.Builder(
                        requireContext(),
                        imageList,
                        com.stfalcon.imageviewer.loader.ImageLoader<String> { container, source ->
                            Glide.with(requireContext())
                                .load(source)
                                .into(container)
                        }).withStartPosition(currentIndex).withHiddenStatusBar(false).show()
                }
                // 咨询确认消息：跳转收费页面，返回成功后发送服务消息
                if (messageBean.type == 6 && Settings.roleType == 1) {
                    // A null consulting_content does nothing. On an OK result, the consulting_1v1
                    // extra (0 when absent) becomes the text of a typeStatus 7 message sent to the
                    // server.
                    messageBean.consulting_content?.let {
                        ActivityResultHelper.startActivityForResult(
                            this@ChatFragment,
                            Intent(requireContext(), ChargeActivity::class.java)
                                .putExtra("other_id", otherId)
                                .putExtra("type", it.type)
                                .putExtra("consulting_service_id", it.id), null, -1
                        ).subscribe { result ->
                            if (result.resultOk) {
                                sendMessage(
                                    1,
                                    7,
                                    result.data!!.getIntExtra("consulting_1v1", 0).toString()
                                )
                            }
                        }
                    }
                }
                //  未支付的订单消息：打开支付页面
                if (messageBean.type == 7 && Settings.roleType == 0) {
                    if (messageBean.order_pay_status == 0) {
                        // The !! throws if the unpaid message has no trade number. tradeNo and
                        // pendingMessageId are stored before the launch, so sendPendingFile and
                        // onPaySuccess can find this order and message afterwards.
                        tradeNo = messageBean.order_trade_no!!
                        pendingContent = messageBean.content
                        pendingMessageId = messageBean.id
                        // The fee page shows the lawyer and the quoted fee and takes the payment; a
                        // paid result marks the message paid.
                        ActivityResultHelper.startActivityForResult(
                            this@ChatFragment,
                            Intent(requireContext(), ConsultingFeesActivity::class.java)
                                .putExtra("lawyer_id", messageBean.lawyer_id)
                                .putExtra("order_trade_no", messageBean.order_trade_no)
                                .putExtra("order_fee", messageBean.order_fee), null, -1
                        ).subscribe { result -> if (result.resultOk) onPaySuccess() }
                    }
                }
                /**
                 * 文件类型直接跳转到文件详情页面，并传递文件所需信息
                 */
                if (messageBean.type == 3) {
                    // file_size, file_title and file_url must all be non-null, or the !! operators
                    // throw before navigation.
                    val bean = MessageFileInfo(
                        messageBean.id,
                        messageBean.file_size!!,
                        messageBean.file_title!!,
                        messageBean.file_url!!,
                        messageBean.content
                    )
                    ActivityUtils.startActivity(
                        FileDownloadActivity::class.java, "bean", bean
                    )
                }
            }

            // Uses the same result handling as the type 6 tap. An OK result with consulting_1v1
            // sends a typeStatus 7 message, and nothing happens when the message has no
            // consulting_content.
            override fun onItemLongClick(messageBean: MessageInfo) {
                // 点击查看案件详情
                messageBean.consulting_content?.let {
                    ActivityResultHelper.startActivityForResult(
                        this@ChatFragment,
                        Intent(requireContext(), ChatCaseDetailsActivity::class.java)
                            .putExtra("bean", it), null, -1
                    ).subscribe { result ->
                        if (result.resultOk) {
                            sendMessage(
                                1,
                                7,
                                result.data!!.getIntExtra("consulting_1v1", 0).toString()
                            )
                        }
                    }
                }
            }

            // Builds an OrderResult from the message's consulting content, filling positions the
            // message does not carry with empty strings, zeros and false. The partner's id, name
            // and icon take later positions. A null order_pay_status becomes 0.
            override fun onItemAction(messageInfo: MessageInfo) {
                val payStatus = messageInfo.order_pay_status?.toInt() ?: 0
                messageInfo.consulting_content?.let {
                    val order = OrderResult(
                        it.id,
                        it.user_id,
                        it.trade_no,
                        it.total_fee,
                        "",
                        it.status,
                        it.created_at,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        0,
                        "",
                        "",
                        it.issue,
                        it.issue_title,
                        it.issue_type,
                        it.lawyer_id,
                        "",
                        0,
                        0,
                        0,
                        "",
                        0,
                        0,
                        0,
                        0,
                        "",
                        "",
                        "",
                        "",
                        payStatus,
                        otherId,
                        Settings.chatLawyerId,
                        otherName,
                        otherIcon,
                        false
                    )
                    UserRoute.OrderContractRoute.instance.navigate(order)
                }
            }
        })
        // 订单按钮
        binding.orderList.setOnClickListener {
            // Role 1 shows the loading dialog and fetches the partner's orders.
            // onOrderResultsLoaded dismisses the dialog when the list arrives. Every other role
            // opens the order list route instead.
            if (Settings.roleType == 1) {
                loadingDialog.show()
                viewModel.getOrderList(otherId)
            } else {
                UserRoute.OrderListRoute.instance.navigate()
            }
        }
        // 点击发送文字消息
        binding.send.setOnClickListener {
            // The text is read before the field is cleared. The send button is only visible while
            // the field is non-empty, so a click normally sends at least one character.
            val text = binding.editText.text.toString()
            // Clearing the field fires the text watcher below, which hides send and shows the add
            // button again.
            binding.editText.setText(null)
            sendMessage(1, 1, text)
        }
        // 输入框有内容时显示发送按钮，否则显示加号按钮
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Reads the edit text directly rather than s. Both hold the same content, and an
                // empty field switches the buttons back.
                if (binding.editText.text.toString().isNotEmpty()) {
                    binding.send.visibility = View.VISIBLE
                    binding.addBtn.visibility = View.GONE
                } else {
                    binding.send.visibility = View.GONE
                    binding.addBtn.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 加载更多消息
        binding.smartRefresh.setOnRefreshListener {
            loadLatestMessages()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and registered again with the next onCreateView.
     */
    fun observeLiveData() {
        run {
            // Only a true value acts. sendPendingFile then looks up the stored trade number, whose
            // result is handled by the orderResult observer.
            LiveDataStore.dialogFlag.observe(viewLifecycleOwner) { success ->
                if (success) {
                    sendPendingFile()
                }
            }
            // A non-empty snapshot replaces unreadMessages and stores its size as the session's
            // read counter. An empty snapshot keeps the earlier set, and markMessagesRead runs in
            // both cases.
            LiveDataStore.messageList.observe(viewLifecycleOwner) { unreadMessages ->
                Logger().d(logTag, "unreadMessageEvent: $unreadMessages")
                if (EmptyUtils.isNotEmptyList(unreadMessages)) {
                    this@ChatFragment.unreadMessages.clear()
                    this@ChatFragment.unreadMessages.addAll(unreadMessages)
                    Settings.setChatReadId(sessionId, this@ChatFragment.unreadMessages.size)
                }
                markMessagesRead()
            }

            LiveDataStore.lawyerOnline.observe(viewLifecycleOwner) { isOnline ->
                Logger().d(logTag, "unOnlineEnableEvent: $isOnline")
                // Example: four true events in a row while connected give three loadOnlineStatus
                // calls. A false event resets the counter, and the next true event calls once
                // again.
                if (isOnline && MessageManager.connectionState.value == true) {
                    if (retryCount < 3) {
                        viewModel.loadOnlineStatus()
                        retryCount += 1
                    }
                } else {
                    retryCount = 0
                }
            }
            //  websocket 返回的消息数据
            LiveDataStore.latestMessage.observe(viewLifecycleOwner) { messageBean ->
                Logger().d(logTag, "receiveMessageEvent: $messageBean")
                // Messages for other sessions are dropped here. Each shown message is reported
                // read on its own with its id, separately from the batched pipe list.
                if (sessionId != messageBean.session_id) return@observe
                chatAdapter.addMessage(messageBean)
                scrollToBottom()
                viewModel.markMessageRead(sessionId.toString(), messageBean.id.toString())
            }
            LiveDataStore.previousMessage.observe(viewLifecycleOwner) { messageBean ->
                Logger().d(logTag, "receiveMyMessageEvent: $messageBean")
                // The echo is stored in Settings and the database whatever its type. Only non-text
                // echoes replace list item 0.
                Settings.saveChatMessage(sessionId, Gson().toJson(messageBean))
                CacheDatabase.instance.messageDao().saveMessageListAsync(
                    sessionId, arrayListOf(messageBean)
                )
                if (messageBean.type != 1) {
                    //  用服务端返回的数据更新列表第一条消息
                    if (chatAdapter.messages!!.isNotEmpty()) {
                        val getFirstItem = chatAdapter.messages!![0]
                        chatAdapter.messages!![0] = MessageInfo(
                            messageBean.consulting_content,
                            messageBean.exclusive_service,
                            messageBean.order,
                            getFirstItem.content,
                            getFirstItem.create_time,
                            getFirstItem.extended_data,
                            getFirstItem.from_user_id,
                            getFirstItem.from_user_nickname,
                            getFirstItem.from_user_profile_photo,
                            messageBean.id,
                            getFirstItem.read_time,
                            getFirstItem.session_id,
                            getFirstItem.title,
                            getFirstItem.to_user_id,
                            getFirstItem.lawyer_id,
                            getFirstItem.type,
                            messageBean.order_title,
                            messageBean.order_fee,
                            messageBean.order_cover_img,
                            messageBean.order_trade_no,
                            messageBean.order_status,
                            messageBean.order_pay_status,
                            messageBean.img_thumbnail,
                            messageBean.file_url,
                            messageBean.file_title,
                            messageBean.file_size,
                            messageBean.img_width,
                            messageBean.img_height
                        )
                        chatAdapter.notifyItemChanged(0)
                    }
                }
            }
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun observeViewModel() {
        viewModel.run {
            callServiceStatistics.observe(this@ChatFragment) {
                // Any remaining_duration above 0 opens the service route for the current chat
                // lawyer. Zero or a negative value opens the call route instead.
                if (it.remaining_duration > 0) {
                    UserRoute.LawyerServiceRoute.instance.navigate(
                        Settings.chatLawyerId, otherName, otherIcon
                    )
                } else {
                    UserRoute.LawyerCallRoute.instance.navigate(Settings.chatLawyerId, otherName)
                }
            }
            collectLoading.observe(this@ChatFragment) {
                // Only the value 1 counts as loading. Null or any other value hides both the
                // loading dialog and the pay dialog.
                if (it == null || it != 1) {
                    loadingDialog.dismiss()
                    payPopup?.dismiss()
                } else {
                    loadingDialog.show()
                }
            }
            payResult.observe(this@ChatFragment) { result ->
                onPayResult(result)
            }
            orderResult.observe(this@ChatFragment) {
                // Status 1 marks the pending order message as paid. Any other status only shows a
                // not-paid toast.
                if (it.status == 1) {
                    onPaySuccess()
                } else {
                    ToastUtil.showShortToast(R.string.did_not_pay)
                }
            }
            cancelReceiveOrder.observe(this@ChatFragment) { boolean ->
                onCancelOrderResult(
                    boolean
                )
            }
            // 请求获取订单列表数据
            orderList.observe(this@ChatFragment) { list ->
                onOrderResultsLoaded(list)
            }
            //  上传图片成功回调
            uploadId.observe(this@ChatFragment) { url ->
                onImageUploaded(url)
            }
            //  获取分页消息数据返回
            messageList.observe(this@ChatFragment) { messages ->
                showMessages(messages)
            }
            messageNoMoreData.observe(this@ChatFragment) { noMore ->
                onLoadMoreFinished(noMore)
            }
            //  消息读取状态修改成功返回
            messageRead.observe(this@ChatFragment) { success ->
                onReadStatusRefresh(success)
            }
        }
    }

    /**
     * The loading dialog closes on both outcomes. The order dialog closes only after a successful
     * cancel.
     */
    private fun onCancelOrderResult(success: Boolean) {
        if (success) {
            ToastUtil.showShortToast("取消成功")
            orderSelectDialog?.dismiss()
            loadingDialog.dismiss()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * The dialog is created once and refilled with each new list. Its cancel listener is attached
     * again every time, so it reads the adapter data current at click time.
     */
    private fun onOrderResultsLoaded(list: List<OrderResult>) {
        loadingDialog.dismiss()
        if (orderSelectDialog == null) {
            orderSelectDialog = ChatOrderPopup(requireContext())
        }
        orderSelectDialog?.setData(list)
        orderSelectDialog?.cancelOrderView?.setOnClickListener {
            val ids = StringBuffer()
            val checkedOrders = ArrayList<OrderResult>()
            val adapter = orderSelectDialog?.adapter
            for (result in adapter!!.data) {
                if (result.check) {
                    checkedOrders.add(result)
                }
            }
            // Builds a comma-separated id list. For example, checked ids 4, 9 and 12 give
            // "4,9,12". With nothing checked, no request is sent and the loading dialog stays
            // hidden.
            for (i in 0 until checkedOrders.size) {
                if (i == checkedOrders.size - 1) {
                    ids.append(checkedOrders[i].id)
                } else {
                    ids.append(checkedOrders[i].id)
                    ids.append(",")
                }
            }
            if (checkedOrders.size > 0) {
                loadingDialog.show()
                viewModel.cancelReceiveOrder(ids.toString())
            }
        }
        orderSelectDialog?.showInParent(requireActivity().window.decorView as ViewGroup)
    }

    /**
     * A non-empty URL is sent as a typeStatus "2" IMG message with the URL as its content. An
     * empty URL is ignored, so no server message follows a failed upload.
     */
    private fun onImageUploaded(url: String) {
        if (EmptyUtils.isNotEmpty(url)) {
            viewModel.sendMessage(otherId, "2", "IMG", url, "")
        }
    }

    /**
     * Once the server reports no more pages, pull-to-refresh stays disabled for the rest of the
     * fragment's life. switchSession does not turn it back on.
     */
    private fun onLoadMoreFinished(noMore: Boolean) {
        if (noMore) {
            binding.smartRefresh.setEnableRefresh(false)
        }
    }

    /**
     * Removes unread entries whose ids were just confirmed, then stores the remaining count. For
     * example, unread ids 5, 6 and 7 with unreadIds [5, 7] leave a count of 1. unreadIds is not
     * cleared here.
     */
    private fun onReadStatusRefresh(success: Boolean) {
        if (success) {
            if (unreadMessages.size > 0) {
                val readMessages = ArrayList<MessageInfo>()
                for (i in 0 until unreadMessages.size) {
                    for (id in unreadIds) {
                        if (id == unreadMessages[i].id) {
                            readMessages.add(unreadMessages[i])
                        }
                    }
                }
                unreadMessages.removeAll(readMessages)
            }
            Settings.setChatReadId(sessionId, unreadMessages.size)
        }
    }

    @SuppressLint("CheckResult")
    private fun loadMessageHistory() {
        val messageSize = 20
        rxJavaAsObservable { CacheDatabase.instance.messageDao().getMessageList(sessionId, 0, messageSize) }
            .normalContext(this@ChatFragment)
            .subscribe { messages ->
                if (messages.isNullOrEmpty()) {
                    chatAdapter.setMessages(null)
                } else {
                    chatAdapter.setMessages(messages)
                }
                initLayoutOnce()
                isRefreshing = false
                viewModel.loadMessages(isRefreshing, sessionId)
            }
    }

    /**
     * Every page replaces the adapter list rather than adding to it, and the refresh spinner is
     * finished. A pull-to-refresh load stops after that, while an initial load also checks the
     * consulting argument and fetches the unread list.
     */
    private fun showMessages(messages: List<MessageInfo>) {
        if (messages.isNullOrEmpty()) {
            chatAdapter.setMessages(null)
        } else {
            chatAdapter.setMessages(messages)
        }

        // 标记已读消息
        markMessagesRead()
        binding.smartRefresh.finishRefresh()
        if (isRefreshing) return
        // 本地不存在该咨询服务的消息时补发一次
        val consultingServiceId = requireArguments().getString("consulting_service_id")
        Logger().d(logTag, "consultingServiceId $consultingServiceId")
        // If the arguments carry a consulting_service_id and no cached message has it as content,
        // one typeStatus 6 message carrying that id is sent, so the consultation card appears once
        // per conversation.
        if (EmptyUtils.isNotEmpty(consultingServiceId)) {
            val getMessageByContent =
                CacheDatabase.instance.messageDao().getMessageByContent(consultingServiceId.toString())
            Logger().d(logTag, "getMessageByContent $getMessageByContent")
            if (EmptyUtils.isNull(getMessageByContent)) {
                sendMessage(1, 6, consultingServiceId.toString())
            }
        }
        viewModel.getChatUnread(sessionId.toString())
    }

    /**
     * For every adapter item that matches an unread entry, has an empty read_time and was sent by
     * someone else, the id is toggled in unreadIds. If no user info is loaded, every match is
     * skipped.
     */
    private fun markMessagesRead() {
        // 当前是否有未读消息
        if (unreadMessages.size <= 0) return
        val items = chatAdapter.messages!!
        for (item in items) {
            for (bean in unreadMessages) {
                if (item.id == bean.id && EmptyUtils.isEmpty(item.read_time)) {
                    val userInfo = SelfInfoLiveData.userInfoData.value
                    if (userInfo == null || item.from_user_id == userInfo.id) {
                        continue
                    }
                    // Toggling means an id left over from an earlier pass is removed. For example,
                    // matches 3 and 8 on an empty list give [3, 8], and the same matches on the
                    // next pass empty it again.
                    if (unreadIds.contains(bean.id)) {
                        unreadIds.remove(bean.id)
                    } else {
                        unreadIds.add(bean.id)
                    }
                }
            }
        }

        // Ids are joined with pipes. For example, [3, 8] becomes "3|8" and [3] becomes "3".
        // Nothing is sent when the list is empty.
        if (unreadIds.size > 0) {
            Logger().d(unreadIds.toString())
            val buffer = StringBuffer()
            unreadIds.size.let {
                for (index in 0 until it) {
                    buffer.append(unreadIds[index])
                    if (index != unreadIds.size - 1) buffer.append("|")
                }
            }
            viewModel.markMessageRead(sessionId.toString(), buffer.toString())
        }
    }

    @SuppressLint("CheckResult")
    private fun shareFile() {
        ActivityResultHelper.startActivityForResult(
            this, Intent(requireContext(), FileShareActivity::class.java), null, -1
        ).subscribe { result ->
            if (result.resultOk) {
                if (result.data!!.getStringExtra("extension") == "1") {
                    sendMessage(1, 2, result.data!!.getStringExtra("uploadId")!!)
                } else {
                    sendMessage(1, 3, result.data!!.getStringExtra("uploadId")!!)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun switchSession(intent: Intent) {
        chatAdapter.messages!!.clear()
        chatAdapter.notifyDataSetChanged()
        sessionId = intent.getIntExtra("session_id", sessionId)
        otherId = intent.getIntExtra("other_id", otherId)
        otherName = intent.getStringExtra("other_name")!!
        otherIcon = intent.getStringExtra("other_icon")!!
        chatAdapter.setIcon(otherIcon)
        isRefreshing = false
        viewModel.loadMessages(isRefreshing, sessionId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Observers are registered before the arguments are read, but no data arrives until
        // loadMessageHistory runs. By then sessionId and otherId are set.
        binding = FragmentChatBinding.inflate(LayoutInflater.from(context), container, false)
        initViews()
        observeLiveData()
        observeViewModel()
        sessionId = requireArguments().getInt("session_id")
        otherId = requireArguments().getInt("other_id")
        otherName = requireArguments().getString("other_name").toString()
        otherIcon = requireArguments().getString("other_icon").toString()
        // 设置对方头像
        chatAdapter.setIcon(otherIcon)
        // Clears the stored message for this session. The previousMessage observer later writes
        // the latest echoed message into it as JSON.
        Settings.saveChatMessage(sessionId, "")
        // 加载本地历史消息
        loadMessageHistory()
        // 返回根视图
        return binding.root
    }

    /**
     * The helper is built only when it is null. onDestroyView nulls it, so each new view gets its
     * own helper, and the scroll listener is attached only in that same branch.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (panelSwitchHelper == null) {
            val userCustomInterceptor =
                PanelSwitchHelper.Builder(this)
                    .addKeyboardStateListener(object : OnKeyboardStateListener {
                        override fun onKeyboardChange(visible: Boolean, height: Int) {
                            Logger().d(logTag, "系统键盘是否可见 : $visible 高度为：$height")
                        }
                    }).addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                        override fun onFocusChange(view: View?, hasFocus: Boolean) {
                            Logger().d(logTag, "输入框是否获得焦点 : $hasFocus")
                            //  输入框获取焦点时滚动列表
                            if (hasFocus) scrollToBottom()
                        }
                    }).addViewClickListener(object : OnViewClickListener {
                        override fun onClickBefore(view: View?) {
                            val id = view!!.id
                            // Clicking the input, add or emotion button scrolls to the newest
                            // message before the panel or keyboard opens.
                            if (id == R.id.edit_text || id == R.id.add_btn || id == R.id.emotion_btn) scrollToBottom()
                            Logger().d(logTag, "点击了View : $view")
                        }
                    }).addPanelChangeListener(object : OnPanelChangeListener {
                        override fun onPanel(panel: IPanelView?) {
                            Logger().d(logTag, "唤起面板 : $panel")
                            if (panel is PanelView) {
                                // The emotion button looks selected only while the emotion panel
                                // is open. Opening the keyboard or closing all panels clears it.
                                binding.emotionBtn.isSelected =
                                    panel.id == R.id.panel_emotion
                            }
                        }

                        override fun onKeyboard() {
                            Logger().d(logTag, "唤起系统输入法")
                            binding.emotionBtn.isSelected = false
                        }

                        override fun onNone() {
                            Logger().d(logTag, "隐藏所有面板")
                            binding.emotionBtn.isSelected = false
                        }

                        // Runs each time a panel is sized, so the emotion grid is rebuilt and the
                        // addition panel's click listeners are set again. Each new listener
                        // replaces the previous one.
                        override fun onPanelSizeChange(
                            panel: IPanelView?,
                            portrait: Boolean,
                            oldWidth: Int,
                            oldHeight: Int,
                            width: Int,
                            height: Int,
                        ) {
                            if (panel is PanelView) {
                                when (panel.id) {
                                    R.id.panel_emotion -> {
                                        val viewPageEmotion: EmotionPagerView = binding.root
                                            .findViewById<EmotionPagerView>(R.id.view_pager)!!
                                        val indicatorEmotion = binding.root
                                            .findViewById<View>(R.id.pageIndicatorView) as PageIndicatorView
                                        viewPageEmotion.setupEmotions(
                                            indicatorEmotion,
                                            binding.editText,
                                            Emotions.getEmotionList(),
                                            width,
                                            height - DensityUtils.dp2px(context, 30f)
                                        )
                                    }
                                    R.id.panel_addition -> {
                                        val imgTv = binding.root
                                            .findViewById<TextView>(R.id.tv_img)!! // 相册
                                        imgTv.setOnClickListener { checkPictureAccess() }
                                        //  拍照
                                        binding.root.findViewById<TextView>(R.id.tv_photo)!!
                                            .setOnClickListener { requestCameraPermission() }
                                        val callMessage = binding.root.findViewById<TextView>(R.id.tv_call)!! //  通话
                                        callMessage.setOnClickListener {
                                            if (callServiceStatus == 1) {
                                                viewModel.getLawyerPhoneService()
                                            } else {
                                                ToastUtil.showShortToast(getString(R.string.no_open_call_service))
                                            }
                                        }
                                        binding.root.findViewById<TextView>(R.id.tv_complaints)!!
                                            .setOnClickListener { //  投诉
                                                startActivity(
                                                    Intent(requireContext(), ComplaintActivity::class.java)
                                                        .putExtra(
                                                            "lawyer_id",
                                                            Settings.chatLawyerId
                                                        )
                                                )
                                            }
                                        binding.root.findViewById<TextView>(R.id.tv_file)!! //  文件
                                            .setOnClickListener { requestFilePermission() }
                                        //  userType 为 1 时隐藏通话入口
                                        if (Settings.roleType == 1) {
                                            callMessage.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    })
                    .logTrack(false)
            userCustomInterceptor.let {
                panelSwitchHelper = it.build()
            }

            // 滚动时记录最后一个子 View 底部到列表可见区域底部的距离
            binding.recyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                // Recomputed on every scroll from the last attached child. Example: height 1500,
                // paddingBottom 0 and child bottom 1440 give keyboardOffset 60.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    when (recyclerView.layoutManager) {
                        is LinearLayoutManager -> {
                            val childCount = recyclerView.childCount
                            if (childCount > 0) {
                                val bottomView = recyclerView.getChildAt(childCount - 1)
                                val bottomViewBottom = bottomView.bottom
                                val recyclerViewHeight = binding.recyclerView.height
                                val recyclerViewPaddingBottom = binding.recyclerView.paddingBottom
                                keyboardOffset = recyclerViewHeight - recyclerViewPaddingBottom - bottomViewBottom
                            }
                        }
                    }
                }
            })
        }
        // Runs on every onActivityCreated, so the list is always linked to the current helper,
        // whether new or reused.
        binding.recyclerView.setPanelSwitchHelper(panelSwitchHelper)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cameraUri?.let {
            Log.e("相机", "activity回调，uri：$it")
        }
        data?.let {
            Log.e("相册", "activity回调，data：$it")
        }
        // Request code 3000 with RESULT_OK triggers a media scan and sends the URI stored in
        // cameraUri. Request code 3001 with RESULT_OK and data stores the returned URI and sends
        // it.
        when (requestCode) {
            3000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    PhotoUtils.notifyMediaScan(requireContext(), cameraUri)
                    sendSelectedMedia(null, cameraUri)
                }
            }
            3001 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    cameraUri = data.data
                    sendSelectedMedia(null, cameraUri)
                }
            }
        }
        //  交给图片选择器处理回调
        photoPicker?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // After permission dialogs with code 2001, the album permission is checked again. It
            // then launches, or logs an error when the permission is still missing.
            2001 -> {
                if (PhotoUtils.hasAlbumPermission(requireContext())) {
                    launchCameraIntent()
                } else {
                    Log.e("相机", "相册权限不足")
                }
            }
        }
    }

    /**
     * Builds the local bubble for every call, but only type 1 calls reach the server. The title
     * follows typeStatus: 1 TEXT, 2 IMG, 3 FILE, 6 the "type" argument as text, 7 and 8 a service
     * label, 0 a notice label, and anything else an empty string.
     */
    private fun sendMessage(type: Int, typeStatus: Int, info: String) {
        // 读取本地保存信息获取用户信息
        val userData = SelfInfoLiveData.userInfoData.value

        var fromUserNickName = ""
        var fromUserProfilePhoto = ""

        // Without user info, the nickname and photo stay empty strings.
        userData?.run {
            fromUserNickName = nickname
            fromUserProfilePhoto = profile_photo
        }
        val title = when (typeStatus) {
            1 -> {
                "TEXT"
            }
            2 -> {
                "IMG"
            }
            6 -> {
                requireArguments().getInt("type", 0).toString()
            }
            7, 8 -> {
                "[服务]"
            }
            3 -> {
                "FILE"
            }
            0 -> {
                "[通知]"
            }
            else -> ""
        }
        // For type 0, info goes into the thumbnail position and content stays empty, so the bubble
        // can show a local image before upload. If no user info is loaded, pendingMessage becomes
        // null and that null is passed to addMessage.
        pendingMessage = SelfInfoLiveData.userInfoData.value?.let { user ->
            // type 为 0 时 info 作为图片缩略图，否则作为消息内容
            if (type == 0) {
                MessageInfo(
                    null,
                    null,
                    null,
                    "",
                    DateUtils.INSTANCE.now(),
                    "",
                    user.id,
                    fromUserNickName,
                    fromUserProfilePhoto,
                    0,
                    "",
                    sessionId,
                    title,
                    otherId,
                    0,
                    typeStatus,
                    "",
                    "",
                    "",
                    "",
                    0,
                    0,
                    info,
                    "",
                    "",
                    "0",
                    0,
                    0,
                )
            } else {
                MessageInfo(
                    null,
                    null,
                    null,
                    info,
                    DateUtils.INSTANCE.now(),
                    "",
                    user.id,
                    fromUserNickName,
                    fromUserProfilePhoto,
                    0,
                    "",
                    sessionId,
                    title,
                    otherId,
                    0,
                    typeStatus,
                    "",
                    "",
                    "",
                    "",
                    0,
                    0,
                    "",
                    "",
                    "",
                    "0",
                    0,
                    0,
                )
            }
        }
        //  添加进入列表数据
        chatAdapter.addMessage(pendingMessage)
        //  滚动列表
        scrollToBottom()
        //  type 为 1 时发送到服务器
        if (type == 1) {
            // Sends typeStatus as a string together with the computed title and info as the
            // content. The server echo later arrives through LiveDataStore.previousMessage.
            viewModel.sendMessage(otherId, typeStatus.toString(), title, info, "")
        }
    }

    /**
     * Marks the load as a refresh, so showMessages skips the consulting check and the unread fetch
     * for this page.
     */
    fun loadLatestMessages() {
        isRefreshing = true
        viewModel.loadMessages(isRefreshing, sessionId)
    }

    private fun sendPendingFile() {
        // Does nothing without a stored trade number. Clearing it after the query means a repeated
        // dialogFlag event or pay callback does not query the same order again.
        if (TextUtils.isEmpty(tradeNo)) return
        viewModel.getOrderInfo(tradeNo)
        // 查询后清空订单号
        tradeNo = ""
    }

    private fun payOrder() {
        // Uses the trade number stored by the order tap and the method chosen in the pay dialog. A
        // failed or successful result comes back through the payResult observer.
        viewModel.pay(tradeNo, payType)
    }

    /**
     * The dialog, its title and its listeners are set up only on the first call, so later calls
     * keep the first subject. The price is updated on every call, and the dialog is shown only if
     * it is not already showing.
     */
    private fun showPayOrderDialog(subject: String, body: String) {
        if (payPopup == null) {
            payPopup = PayTypeDialog(requireContext()).apply {
                setTitle(subject)
                setOnPayTypeSelectedListener(object : PayTypeDialog.OnPayTypeSelectedListener {
                    override fun onPayTypeSelected(type: Int) {
                        payType = type
                    }
                })
            }

            payPopup?.apply {
                confirmButton?.setOnClickListener {
                    // -1 means no method has been picked yet. The user gets a toast and the dialog
                    // stays open.
                    if (payType == -1) {
                        ToastUtil.showShortToast(R.string.no_selector_pay_type)
                        return@setOnClickListener
                    }
                    loadingDialog.show()
                    payPopup?.dismiss()
                    payOrder()
                }
            }
        }

        payPopup?.setPrice(body)

        if (!payPopup?.isShowing!!)
            payPopup?.showIn(requireActivity().window.decorView as ViewGroup)
    }

    /**
     * 处理支付结果的逻辑
     */
    private fun onPayResult(result: PayResult?) {
        // A null result is ignored. A reported success marks the order message as paid. Any
        // payType other than 0 hands the result to the pay helper, whose callback queries the
        // order again through sendPendingFile.
        if (result != null) {
            if (result.pay_success) {
                onPaySuccess()
            }
            loadingDialog.dismiss()
            if (payType != 0) {
                AlipayPayHelper().pay(requireActivity(), payType, result, object : AlipayPayHelper.PayResultCallback {
                    override fun onResult(resultStatus: String) {
                        sendPendingFile()
                    }
                })
            }
        }
    }

    /**
     * Finds the first message whose id equals pendingMessageId and whose trade number is
     * non-empty. It replaces that message with a copy whose order_pay_status is 1, using the same
     * positional order as the echo update. The success toast shows even when no message matches.
     */
    private fun onPaySuccess() {
        ToastUtil.showShortToast(R.string.pay_successful)
        for (i in chatAdapter.messages!!.indices) {
            val getMessageData = chatAdapter.messages!![i]
            if (getMessageData.order_trade_no != null && getMessageData.order_trade_no.isNotEmpty() && getMessageData.id == pendingMessageId) {
                chatAdapter.messages!![i] = MessageInfo(
                    getMessageData.consulting_content,
                    getMessageData.exclusive_service,
                    getMessageData.order,
                    getMessageData.content,
                    getMessageData.create_time,
                    getMessageData.extended_data,
                    getMessageData.from_user_id,
                    getMessageData.from_user_nickname,
                    getMessageData.from_user_profile_photo,
                    getMessageData.id,
                    getMessageData.read_time,
                    getMessageData.session_id,
                    getMessageData.title,
                    getMessageData.to_user_id,
                    getMessageData.lawyer_id,
                    getMessageData.type,
                    getMessageData.order_title,
                    getMessageData.order_fee,
                    getMessageData.order_cover_img,
                    getMessageData.order_trade_no,
                    getMessageData.order_status,
                    1,
                    getMessageData.img_thumbnail,
                    getMessageData.file_url,
                    getMessageData.file_title,
                    getMessageData.file_size,
                    getMessageData.img_width,
                    getMessageData.img_height,
                )
                chatAdapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Dropping the helper makes onActivityCreated build a new one for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        panelSwitchHelper = null
    }

    /**
     * -1 means no method chosen. The pay dialog's selection listener sets it, and onPayResult only
     * calls the pay helper when it is not 0.
     */
    var payType = -1
    /**
     * The bubble most recently built by sendMessage, or null when user info was missing at that
     * moment.
     */
    private var pendingMessage: MessageInfo? = null
    private var pendingContent = ""
    /**
     * Set when an unpaid order message is tapped. onPaySuccess matches it against message ids.
     */
    private var pendingMessageId = 0
    /**
     * Set by the unpaid-order tap, read by payOrder and cleared by sendPendingFile after the order
     * query.
     */
    private var tradeNo = ""
}
