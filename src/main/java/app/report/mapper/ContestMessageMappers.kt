package app.report.mapper

import app.contest.model2.ContestMessage
import com.veldario.contest.remote.model.message.ContestMessageRaw2

/** ContestUtils' message mapping (the R8-merged static class) as the extension its Kotlin callers import. */
fun ContestMessageRaw2.toMessageModel(): ContestMessage = ContestUtils.toMessageModel(this)
