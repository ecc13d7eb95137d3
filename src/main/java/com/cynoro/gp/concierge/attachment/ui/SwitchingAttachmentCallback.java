/*
 * Routes one callback object to one of several static handlers by an integer kind fixed at
 * construction. Its accept and apply methods each switch on that kind and pass the stored function
 * and the incoming value to a handler in NewAttachment or AttachmentSectionViewModel. Because one
 * instance serves both roles, the same kind value is read against two different tables of cases.
 */
package com.cynoro.gp.concierge.attachment.ui;

import df.c_2;
import df.k_2;

public final class SwitchingAttachmentCallback implements k_2, c_2 {
    /* Selects which callback branch is run. */
    public final int kind;

    public final lg.k_2 function;

    public SwitchingAttachmentCallback(lg.k_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        lg.k_2 function = this.function;
        // Each case returns at once, so exactly one handler runs per call.
        switch (i) {
            case 0:
                NewAttachment.onAttachmentEvent(function, obj);
                return;
            case 1:
                NewAttachment.onAttachmentResult(function, obj);
                return;
            default:
                NewAttachment.onAttachmentError(function, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        lg.k_2 function = this.function;
        // The kind 2 goes here to the uploaded-attachment mapper, but in accept the same 2 falls
        // to the error handler.
        switch (i) {
            case 0:
                return AttachmentSectionViewModel$areAttachmentsUploading$1.mapUploading(function, obj);
            case 1:
                return AttachmentSectionViewModel.mapAttachments(function, obj);
            case 2:
                return AttachmentSectionViewModel.mapUploadedAttachment(function, obj);
            case 3:
                return AttachmentSectionViewModel.mapDeletedAttachment(function, obj);
            default:
                return AttachmentSectionViewModel.mapAttachmentState(function, obj);
        }
    }
}
