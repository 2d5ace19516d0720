/*
 * Returns the contract view model's class name as its key, after Dagger's not-null check.
 */
package app.lawyer.contract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractViewModelKey {
   public static String getViewModelKey() {
         return Preconditions.checkNotNullFromProvides(ContractViewModelName.getViewModelClassName());
   }
}
