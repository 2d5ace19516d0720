package app.lawyer.contract.myservice;

import h.b.d_2;

import j.a.b_2;

public final class MyServiceViewModelKey implements b_2 {
   public static String getViewModelKey() {
         // Key derived from the class name returned by MyServiceViewModelName.
         return d_2.d(MyServiceViewModelName.getViewModelClassName());
   }
}
