/*
 * Adapts one held value to two callback interfaces, handing it, with each incoming object, to
 * static grouped-workflow handlers.
 */
package com.cynoro.gp.concierge.workflow.ui.group;

import df.c_2;
import df.k_2;

public final class GroupedWorkflowsCallback implements c_2, k_2 {
    /**
     * Passed unchanged as the first argument to both handlers.
     */
    public final lg.k_2 function;

    public GroupedWorkflowsCallback(lg.k_2 function) {
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        GroupedWorkflowsViewModel$workflowGroupsResource$1.acceptGroups(this.function, obj);
    }

    @Override
    public Object apply(Object obj) {
        return GroupedWorkflowsViewModel.mapWorkflowGroupItems(this.function, obj);
    }

}
