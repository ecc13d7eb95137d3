/*
 * Adapts a Function1 to ValueConsumer, so one class can feed a value to any of three
 * AttachmentRepositoryImpl callbacks. The variant given at construction fixes which callback is
 * used.
 */
package com.cynoro.gp.concierge.attachment.data;

import df.ValueConsumer;

import lg.Function1;

public final class AttachmentDispatcher implements ValueConsumer {

    public final int variant;

    public final Function1 function;

    public AttachmentDispatcher(Function1 function1, int variant) {
        this.variant = variant;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int variant = this.variant;
        Function1 function1 = this.function;
        // The variant selects which repository callback receives the value.
        switch (variant) {
            case 0:
                return AttachmentRepositoryImpl$uploadAttachment$1.invokeUploadedAttachment(function1, obj);
            case 1:
                return AttachmentRepositoryImpl.invokeUploadAttachment(function1, obj);
            // Any variant other than 0 or 1, such as 2 or -1, falls through to
            // invokeResolveAttachmentUrl.
            default:
                return AttachmentRepositoryImpl.invokeResolveAttachmentUrl(function1, obj);
        }
    }
}
