/*
 * Task templates of the capital-activity request workflow. An incoming string must equal a value
 * exactly, or else it becomes TaskTemplate.Unknown.
 */
package com.cynoro.gp.concierge.workflow.model.task.template

import com.cynoro.core.common.util.ValueEnum

enum class RequestCapitalActivityTaskTemplate(override val value: String) : TaskTemplate, ValueEnum {
    PrepareCapitalActivity("prepare-capital-activity"),
    ModifyCapitalActivityGp("modify-capital-activity-gp"),
    ReviewCapitalActivity("review-capital-activity"),
    StartCapitalActivity("start-capital-activity")
}
