package app.contract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Description: ViewModel类名提供者
 */
public final class ContractViewModelProvider {

    public static String getViewModelName() {
        // The class name is passed through Preconditions.checkNotNullFromProvides before being returned.
        String className = ContractViewModelName.getViewModelName();
        return Preconditions.checkNotNullFromProvides(className);
    }
}
