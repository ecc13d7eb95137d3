/*
 * States a loading source reports; composite ranks Failed, then Loading, then Ready.
 */
package com.cynoro.core.common.loading_status

enum class LoadingStatus {
    Loading,
    Ready,
    Failed
}
