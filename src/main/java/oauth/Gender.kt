package oauth

/** The participant's gender, sent to and read from the server as its numeric code. */
enum class Gender(val code: Int) {
    MALE(1),
    FEMALE(2),
}
