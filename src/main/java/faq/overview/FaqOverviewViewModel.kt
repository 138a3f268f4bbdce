/*
 * Builds the FAQ screen state. On creation it starts a refresh through the view-state helper and
 * collects the FAQ flow, turning each emitted container into one flat list of rows. Errors from
 * the flow go to handleException.
 */
package faq.overview

import androidx.lifecycle.viewModelScope
import app.faq.FaqFlowUseCase
import app.faq.RefreshFaqsUseCase
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import marker.Tag
import app.refresh.RefreshUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FaqOverviewViewModel(
    refreshFaqsUseCase: RefreshFaqsUseCase, observeFaqsUseCase: FaqFlowUseCase
) : StateViewModel<FaqData, FaqEvent>(FaqData()) {

    init {
        invokeWithViewState(refreshFaqsUseCase, RefreshUseCase.RefreshParams(Tag.Second, null))

        // collectLatest cancels an unfinished rebuild when a newer container arrives. The catch
        // ends collection after handing the error on.
        viewModelScope.launch {
            observeFaqsUseCase(null)
                .catch { exception ->
                    handleException(exception)
                }
                .collectLatest { faqContainer ->
                    val viewState = getValue()
                    // Flattens the groups into header rows followed by their questions, then the bottom text
                    val groupedFaqs = mutableListOf<FaqItem>().apply {
                        // Null groups or null item lists add no rows. For example, two groups with
                        // 3 and 0 questions give header, 3 questions, header: 5 rows.
                        faqContainer.faqGroups?.forEach { faqGroup ->
                            add(
                                FaqItem.Header(
                                    header = faqGroup.name,
                                )
                            )
                            // The question text also serves as the id, so two identical questions
                            // share an id.
                            faqGroup.faqItems?.forEach { faq ->
                                add(
                                    FaqItem.Question(
                                        id = faq.textQuestion,
                                        text = faq.textQuestion,
                                        textAnswer = faq.textAnswer,
                                    )
                                )
                            }
                        }
                        // The bottom text, when present, is added last as a Title with the text as
                        // its id.
                        faqContainer.textBottom?.let { textBottom ->
                            add(
                                FaqItem.Title(
                                    id = textBottom,
                                    text = textBottom,
                                )
                            )
                        }
                    }.toList()

                    // Only groupedFaqs is replaced; other fields keep the values read at the start
                    // of this emission.
                    setValue(viewState.copy(groupedFaqs = groupedFaqs))
                }
        }
    }
}
