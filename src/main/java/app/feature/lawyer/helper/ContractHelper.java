package app.feature.lawyer.helper;

import app.lawyer.contract.ContractRepository;

/**
 * The lawyer's contract repository, handed to the lawyer main screen.
 */
public final class ContractHelper {
    public final ContractRepository repository;

    public ContractHelper(ContractRepository repository) {
        this.repository = repository;
    }
}
