package app.data;

import com.xm.shared.model.databean.HttpResult;
import com.xm.shared.model.databean.LawyerDocumentInfo;
import com.xm.shared.model.databean.LawyerDocumentListResult;

import app.lawyer.contract.ContractRepository;

import io.reactivex.Observable;

/**
 * Loads the delegation list for the lawyer main screen, where an entrust deep link looks up its
 * order by id.
 */
public final class DataLoader {
    public final ContractRepository repository;

    public DataLoader(ContractRepository repository) {
        this.repository = repository;
    }

    /**
     * The first page of the delegation list, with the repository's defaults: no city, no cursor,
     * 20 entries.
     */
    public final Observable<HttpResult<LawyerDocumentListResult<LawyerDocumentInfo>>> loadDocumentList() {
        return repository.fetchDocumentList(0, null, 20);
    }
}
