package importstate

/** Events of the checkup key import screen. */
interface CheckupImportEvent
