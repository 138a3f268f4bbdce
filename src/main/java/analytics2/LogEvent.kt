package analytics2

/** A diagnostic trace record: a numeric code, its level and a message. */
sealed class LogEvent(
    @JvmField val code: Int,
    @JvmField val level: LogLevel,
    @JvmField val message: String,
) {
    class Debug(code: Int, message: String) : LogEvent(code, LogLevel.Debug, message)

    class ErrorLogEvent(code: Int, message: String) : LogEvent(code, LogLevel.Error, message)
}
