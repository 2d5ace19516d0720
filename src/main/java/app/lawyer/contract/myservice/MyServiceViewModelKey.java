/*
 * Returns the my-service view model's class name as its key, after Dagger's not-null check.
 */
package app.lawyer.contract.myservice;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyServiceViewModelKey {
   public static String getViewModelKey() {
         return Preconditions.checkNotNullFromProvides(MyServiceViewModelName.getViewModelClassName());
   }
}
