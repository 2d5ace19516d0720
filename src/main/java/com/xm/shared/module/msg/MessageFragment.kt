/*
 * Message tab that lists chat sessions, shows the system-notice badge and filters sessions by
 * name. Its own MsgViewModel does the loading. Observers set up in onInitView push results into
 * two adapters, the refresh layout and the notice row. Every onResume reloads the sessions and the
 * unread count, and load-more asks the view model for more sessions. The search list is rebuilt
 * from the latest chatList each time sessions arrive or the query text changes.
 */
package com.xm.shared.module.msg

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.model.LiveDataStore
import app.selfinfo.SelfInfoLiveData
import com.xm.shared.databinding.UserFragmentMsgBinding
import com.xm.shared.model.databean.ChatBean
import com.xm.shared.model.databean.NoticeReadInfo
import com.xm.shared.module.chat.ChatActivity
import com.xm.shared.module.service_no.ServiceNoActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息页：系统通知、服务号入口和聊天会话列表
 */
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment<MsgViewModel, UserFragmentMsgBinding>() {

    /**
     * The host activity's view model is of another type, so this page holds its own.
     */
    private val msgViewModel: MsgViewModel by viewModels()

    /**
     * adapter holds every session and searchAdapter holds the filtered ones. Each click listener
     * reads from its own adapter, so the position matches the row that was tapped.
     */
    private val adapter: MsgAdapter by lazy { MsgAdapter() }

    private val searchAdapter: MsgAdapter by lazy { MsgAdapter() }

    override fun onInitView() {
        msgViewModel.bind(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerViewSearch.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSearch.adapter = searchAdapter
        adapter.setOnItemClickListener { _, _, position -> openChat(adapter.data[position]) }
        searchAdapter.setOnItemClickListener { _, _, position -> openChat(searchAdapter.data[position]) }

        binding.refreshLayout.setOnRefreshListener { refresh() }
        binding.refreshLayout.setOnLoadMoreListener { msgViewModel.loadChatSessions(true) }
        binding.myEtSearch.doAfterTextChanged { search(it?.toString()) }

        binding.clSystem.setOnClickListener {
            // opening the notices reads them all; the badges follow the reloaded count
            msgViewModel.readAllNotices()
            startActivity(Intent(requireContext(), SystemMsgActivity::class.java))
        }
        binding.clService.setOnClickListener {
            startActivity(Intent(requireContext(), ServiceNoActivity::class.java))
        }

        msgViewModel.chatList.observe(viewLifecycleOwner) { updateSessions(it) }
        // chatNoMoreData is true when the last page came back short, i.e. nothing more to load.
        msgViewModel.chatNoMoreData.observe(viewLifecycleOwner) {
            if (it) binding.refreshLayout.finishLoadMoreWithNoMoreData() else binding.refreshLayout.setEnableLoadMore(true)
        }
        msgViewModel.unreadInfo.observe(viewLifecycleOwner) { updateNotice(it) }
        // A readAllState of 1 triggers a reload of the unread count, whose result then reaches
        // updateNotice.
        msgViewModel.readAllState.observe(viewLifecycleOwner) { if (it == 1) msgViewModel.loadUnreadCount() }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        msgViewModel.loadOnlineStatus()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the list and badge are also refreshed after coming
        // back from ChatActivity or SystemMsgActivity.
        refresh()
    }

    private fun refresh() {
        msgViewModel.loadChatSessions(false)
        msgViewModel.loadUnreadCount()
    }

    private fun updateSessions(list: MutableList<ChatBean>?) {
        // Both finish calls run on every update because a new list may answer either a
        // pull-to-refresh or a load-more.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        adapter.setList(list)
        // The empty view shows for both a null list and an empty list.
        binding.llEmpty.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Re-running the current query keeps the search results in step with the newly loaded
        // sessions.
        search(binding.myEtSearch.text?.toString())
    }

    private fun updateNotice(info: NoticeReadInfo) {
        binding.tvMsgBadge.visibility = if (info.count > 0) View.VISIBLE else View.GONE
        // the main screens' message-tab badge follows this flag
        LiveDataStore.verifiedFlag.value = info.count > 0
        binding.tvMsgBadge.text = info.count.toString()
        // a user without notices gets no latest one
        binding.tvMsgContent.text = info.latest?.title
        binding.tvMsgTime.text = info.latest?.created_at
    }

    /**
     * Filters the loaded sessions by the peer's name; an empty query shows the full list again.
     */
    private fun search(query: String?) {
        // A null or empty query only swaps visibility back to the full list. searchAdapter keeps
        // its old items.
        if (query.isNullOrEmpty()) {
            binding.recyclerViewSearch.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            return
        }
        // Matching is a case-sensitive substring test on nickname. For example, "Li" matches
        // "Lily" but not "lily". A session with a null nickname never matches.
        searchAdapter.setList(msgViewModel.chatList.value?.filter { it.nickname?.contains(query) == true })
        binding.recyclerView.visibility = View.GONE
        binding.recyclerViewSearch.visibility = View.VISIBLE
    }

    /**
     * The other party is whichever side of the session is not the signed-in user.
     */
    private fun openChat(chat: ChatBean) {
        val self = SelfInfoLiveData.userInfoData.value
        // For example, with self id 7, a session from 7 to 9 gives 9 and a session from 9 to 7
        // also gives 9. With no signed-in user loaded, the sender id is used.
        val otherId = if (self != null && chat.from_user_id == self.id) chat.to_user_id else chat.from_user_id
        startActivity(Intent(requireContext(), ChatActivity::class.java).apply {
            putExtra("session_id", chat.id)
            putExtra("other_name", chat.nickname)
            putExtra("other_icon", chat.profile_photo)
            putExtra("other_id", otherId)
        })
    }
}
