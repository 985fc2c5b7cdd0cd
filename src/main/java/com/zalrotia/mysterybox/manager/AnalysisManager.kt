/*
 * Declares an empty singleton object with no members or state.
 */
package com.zalrotia.mysterybox.manager

object AnalysisManager
