package app.contract;

import h.b.d_2;

import j.a.b_2;

/**
 * Description: ViewModel类名提供者
 */
public final class ContractViewModelProvider implements b_2 {

    public static String getViewModelName() {
        // The class name is passed through d_2.d before being returned.
        String className = ContractViewModelName.getViewModelName();
        return d_2.d(className);
    }
}
