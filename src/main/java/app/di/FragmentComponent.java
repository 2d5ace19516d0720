/*
 * Lets the generated fragment component serve three requests through one type. It answers the
 * view-model factory lookup that the hilt runtime makes for each fragment, and it performs member
 * injection for ChatFragment and MessageFragment.
 */
package app.di;

import com.xm.shared.module.chat.ChatFragment;
import com.xm.shared.module.msg.MessageFragment;

import app.chat.ChatFragmentComponent;
import app.msg.MessageFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the fragment component (AppComponentImpl.FragmentComponentImpl): the entry points the
 * hilt runtime and the Hilt_ fragments cast the fragment component to.
 */
public abstract class FragmentComponent implements GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ChatFragmentComponent,
        MessageFragmentInjector {

    public abstract DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories();

    /**
     * Bridges the runtime's method name to getViewModelFactories, whose factory backs the
     * fragment's default view-model provider.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getViewModelFactories();
    }

    /**
     * Fills the fragment's injected fields, so it must run before the fragment reads any of them.
     */
    @Override
    public abstract void injectChatFragment(ChatFragment fragment);

    @Override
    public abstract void injectMessageFragment(MessageFragment fragment);
}
