package app.lawyer.contract;

import h.b.d_2;

import j.a.b_2;

public final class ContractViewModelKey implements b_2 {
   public static String getViewModelKey() {
         // Key derived from the class name returned by ContractViewModelName.
         return d_2.d(ContractViewModelName.getViewModelClassName());
   }
}
