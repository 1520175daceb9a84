package q9

/** kotlinx-coroutines' ThreadContextElement under the name ThreadContextKt imports. */
typealias o1_2<S> = kotlinx.coroutines.ThreadContextElement<S>
