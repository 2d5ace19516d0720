package app.lawyer.consultation.list;

import h.b.d_2;

import j.a.b_2;

public final class ConsultationListViewModelKey implements b_2 {
   public static String getViewModelKey() {
         // Key derived from the class name returned by ConsultationListViewModelName.
         return d_2.d(ConsultationListViewModelName.getViewModelClassName());
   }
}
