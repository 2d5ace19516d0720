/*
 * Hub screen for contract documents. Four of its tappable layouts start WriteWordActivity, each
 * with its own integer "type" extra from 1 to 4, and a fifth opens ContractTemplateActivity with
 * no extra.
 */
package com.xm.user.main.contract;

import android.content.Intent;
import android.os.Bundle;

import com.xm.user.databinding.ActivityContractDocumentsBinding;

/**
 * 合同文书
 */
public final class ContractDocumentsActivity extends Hilt_ContractDocumentsActivity<ContractViewModel, ActivityContractDocumentsBinding> {
    /**
     * Only click listeners are set here. Each tap builds a fresh Intent, so tapping twice starts
     * the target screen twice. WriteWordActivity can tell the four writing flows apart only by the
     * "type" value: 1 for the top layout, 2 for contract review, 3 for a lawyer's letter and 4 for
     * a lawsuit.
     */
    @Override
    public void initView() {
        ((ActivityContractDocumentsBinding) getBinding()).writeWordLayout.setOnClickListener(v -> startActivity(new Intent(
                this, WriteWordActivity.class)
                .putExtra("type", 1)));
        //审核合同
        ((ActivityContractDocumentsBinding) getBinding()).reviewContractLayout.setOnClickListener(v -> startActivity(new Intent(
                this, WriteWordActivity.class)
                .putExtra("type", 2)));
        //发律师函
        ((ActivityContractDocumentsBinding) getBinding()).sendLawyerLetterLayout.setOnClickListener(v -> startActivity(new Intent(
                this, WriteWordActivity.class)
                .putExtra("type", 3)));
        //合同模板
        ((ActivityContractDocumentsBinding) getBinding()).contractTemplateLayout.setOnClickListener(v -> startActivity(new Intent(
                this, ContractTemplateActivity.class)));
        //撰写诉状
        ((ActivityContractDocumentsBinding) getBinding()).lawsuitLayout.setOnClickListener(v -> startActivity(new Intent(
                this, WriteWordActivity.class)
                .putExtra("type", 4)));
    }

    /**
     * Left empty because the screen shows no loaded data; all of its behaviour is in the listeners
     * above.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
