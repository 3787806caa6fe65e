/*
 * Requests one page of repair records filtered by repair state.
 */
package com.syvofen.module.repairs;

public interface RepairListLoader {
    void loadList(int repairState, int page);
}
