/*
 * Derives one electrical quantity of a CurrentSettings from the others. Each public function walks
 * a fixed chain of nested zero tests, takes the first complete input set, then branches on system
 * to pick the CONTINUA, MONOFASE/BIFASE or TRIFASE/TRIFASE_PIU_NEUTRO form of the formula. The
 * object keeps no state; the only shared state is the settings passed in, which each call writes
 * its result into before returning it, so the order of calls matters: a value produced by one
 * function becomes a non-zero input that can change which set a later function picks. When no set
 * is complete, or the chosen set is refused for CONTINUA, an IllegalArgumentException is thrown
 * before any field is assigned, leaving the settings as they were.
 */
package app.electrical

import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.math.tan

// Each function derives one quantity from the first usable pair of non-zero values,
// stores it in the settings and returns it.
object ElectricalSolver {

    /**
     * Pairs are tried in a fixed order: activePower, apparentPower, reactivePower, resistance and
     * impedance each with current; then resistance and impedance with activePower, apparentPower
     * and reactivePower. The first pair with both values non-zero decides the formula; a later
     * pair is read only when every earlier pair had a zero. Only an exact 0.0 counts as unset, so
     * negative or NaN inputs pass. cosPhi, sinPhi and sqrt3 are never checked, so a zero there
     * gives Infinity or NaN instead of an exception. SPP always shares the MONOPHASE formula.
     */
    fun computeVoltage(data: CurrentSettings) : Double {
        // Unqualified field names resolve against data, so the assignments below change the
        // caller's settings object, and any later compute call reads the voltage written here.
        with(data) {
            // A pair is taken only if neither value is exactly 0.0, so each test needs both
            // halves. current is re-tested at each of the first five levels: with activePower 500
            // and current 0, for example, this test is true and the search moves on to
            // apparentPower with current.
            if (activePower == 0.0 || current == 0.0) {
                if (apparentPower == 0.0 || current == 0.0) {
                    if (reactivePower == 0.0 || current == 0.0) {
                        if (resistance == 0.0 || current == 0.0) {
                            if (impedance == 0.0 || current == 0.0) {
                                // Reaching this test means either current is 0.0 or activePower,
                                // apparentPower, reactivePower, resistance and impedance are all
                                // 0.0. In that second case every pair below also fails, so the
                                // formulas from here down only run with current at 0.0.
                                if (resistance == 0.0 || activePower == 0.0) {
                                    // resistance is tested before impedance against each power, so
                                    // when both are set the resistance formula is used and
                                    // impedance is not read.
                                    if (impedance == 0.0 || activePower == 0.0) {
                                        if (resistance == 0.0 || apparentPower == 0.0) {
                                            if (impedance == 0.0 || apparentPower == 0.0) {
                                                if (resistance == 0.0 || reactivePower == 0.0) {
                                                    if (impedance == 0.0 || reactivePower == 0.0) {
                                                        // Reached only after all eleven pairs failed;
                                                        // voltage keeps whatever value it had before the
                                                        // call.
                                                        throw IllegalArgumentException("Parametri non impostati correttamente")
                                                    } else {
                                                        // Here activePower, apparentPower, resistance and
                                                        // current are all 0.0, so reactivePower with
                                                        // impedance is the last data the chain can use.
                                                        when(system) {
                                                            TipoCorrente.CONTINUA -> {
                                                                // CONTINUA throws the impedance message even though
                                                                // reactivePower is also set; no other pair is tried
                                                                // after this.
                                                                throw IllegalArgumentException("Corrente continua non può avere impedenza")
                                                            }
                                                            TipoCorrente.MONOFASE,
                                                            TipoCorrente.BIFASE -> {
                                                                // reactivePower 1000, sinPhi 0.5 and impedance 5
                                                                // give sqrt(1000 / 2.5) = sqrt(400) = 20. A ratio
                                                                // below zero, from a negative sinPhi or
                                                                // reactivePower, makes sqrt return NaN, which is
                                                                // stored.
                                                                voltage = sqrt(reactivePower / (sinPhi * impedance))
                                                            }
                                                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                                // sqrt3 sits inside the root, so for the same inputs
                                                                // this result is the MONOFASE one divided by the
                                                                // square root of sqrt3.
                                                                voltage = sqrt(reactivePower / (sinPhi * impedance * sqrt3))
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Here activePower and apparentPower are 0.0 while
                                                    // resistance and reactivePower are set. impedance
                                                    // may also be set but is not read, because
                                                    // resistance is tested first.
                                                    when(system) {
                                                        TipoCorrente.CONTINUA -> {
                                                            throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                                                        }
                                                        TipoCorrente.MONOFASE,
                                                        TipoCorrente.BIFASE -> {
                                                            // reactivePower 600, cosPhi 0.8, sinPhi 0.6 and
                                                            // resistance 2 give sqrt(480 / 1.2) = sqrt(400) =
                                                            // 20. sinPhi is read as stored; nothing in this
                                                            // object assigns it.
                                                            voltage = sqrt(reactivePower * cosPhi / (sinPhi * resistance))
                                                        }
                                                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                            voltage = sqrt(reactivePower * cosPhi / (sinPhi * resistance * sqrt3))
                                                        }
                                                    }
                                                }
                                            } else {
                                                // impedance and apparentPower are set while
                                                // resistance and activePower are 0.0. A non-zero
                                                // reactivePower is not read, because the
                                                // apparentPower pairs come first.
                                                when(system) {
                                                    TipoCorrente.CONTINUA -> {
                                                        throw IllegalArgumentException("Corrente continua non può avere impedenza")
                                                    }
                                                    TipoCorrente.MONOFASE,
                                                    TipoCorrente.BIFASE -> {
                                                        // apparentPower 800 and impedance 2 give sqrt(400) =
                                                        // 20. Neither cosPhi nor sinPhi enters this formula.
                                                        voltage = sqrt(apparentPower / impedance)
                                                    }
                                                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                        voltage = sqrt(apparentPower / (impedance * sqrt3))
                                                    }
                                                }
                                            }
                                        } else {
                                            // resistance and apparentPower are set and activePower
                                            // is 0.0; impedance and reactivePower, if set, are not
                                            // read here.
                                            when(system) {
                                                TipoCorrente.CONTINUA -> {
                                                    throw IllegalArgumentException("Corrente continua non può avere potenza apparente")
                                                }
                                                TipoCorrente.MONOFASE,
                                                TipoCorrente.BIFASE -> {
                                                    // apparentPower 500, cosPhi 0.8 and resistance 1
                                                    // give sqrt(400) = 20. A cosPhi left at 0.0 makes
                                                    // the root argument 0 and voltage 0.0, which later
                                                    // calls then treat as unset.
                                                    voltage = sqrt(apparentPower * cosPhi / resistance)
                                                }
                                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                    voltage = sqrt(apparentPower * cosPhi / (resistance * sqrt3))
                                                }
                                            }
                                        }
                                    } else {
                                        // impedance and activePower are set while resistance is
                                        // 0.0; apparentPower and reactivePower are not read.
                                        when(system) {
                                            TipoCorrente.CONTINUA -> {
                                                throw IllegalArgumentException("Corrente continua non può avere impedenza")
                                            }
                                            TipoCorrente.MONOFASE,
                                            TipoCorrente.BIFASE -> {
                                                // activePower 400, impedance 2 and cosPhi 0.5 give
                                                // sqrt(400 / 1) = 20. cosPhi is in the divisor, so
                                                // 0.0 there gives Infinity.
                                                voltage = sqrt(activePower / (impedance * cosPhi))
                                            }
                                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                voltage = sqrt(activePower / (impedance * cosPhi * sqrt3))
                                            }
                                        }
                                    }
                                } else {
                                    // resistance with activePower, and resistance with current,
                                    // are the only resistance pairs DC accepts in this chain. The
                                    // pairs with apparentPower and reactivePower throw for DC.
                                    when(system) {
                                        TipoCorrente.CONTINUA,
                                        TipoCorrente.MONOFASE,
                                        TipoCorrente.BIFASE -> {
                                            // activePower 400 and resistance 1 give sqrt(400) =
                                            // 20, the same for CONTINUA, MONOFASE and BIFASE.
                                            voltage = sqrt(activePower / resistance)
                                        }
                                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                            voltage = sqrt(activePower / (resistance * sqrt3))
                                        }
                                    }
                                }
                            } else {
                                // current and impedance are set, and activePower, apparentPower,
                                // reactivePower and resistance are all 0.0, since each of their
                                // current pairs was tested first.
                                when(system) {
                                    TipoCorrente.CONTINUA -> {
                                        throw IllegalArgumentException("Corrente continua non può avere impedenza")
                                    }
                                    TipoCorrente.MONOFASE,
                                    TipoCorrente.BIFASE,
                                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                        // All four AC systems share one expression here, with no
                                        // cosPhi, sinPhi or sqrt3 factor; current 10 and impedance
                                        // 2 give 5.
                                        voltage = current / impedance
                                    }
                                }
                            }
                        } else {
                            // current and resistance are set and all three powers are 0.0. A set
                            // impedance is not read, because resistance is tested before it.
                            when(system) {
                                TipoCorrente.CONTINUA -> {
                                    // current 10 and resistance 2 give 5 for CONTINUA; the AC form
                                    // below, with cosPhi 0.8, gives 4.
                                    voltage = current / resistance
                                }
                                TipoCorrente.MONOFASE,
                                TipoCorrente.BIFASE,
                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                    voltage = current * cosPhi / resistance
                                }
                            }
                        }
                    } else {
                        // reactivePower and current are set, while activePower and apparentPower
                        // are 0.0.
                        when(system) {
                            TipoCorrente.CONTINUA -> {
                                // As with the impedance branch, DC throws on reactivePower and
                                // current without falling through to the resistance or
                                // apparentPower pairs further down.
                                throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                            }
                            TipoCorrente.MONOFASE,
                            TipoCorrente.BIFASE -> {
                                // reactivePower 600, sinPhi 0.6 and current 5 give 600 / 3 = 200.
                                // A sinPhi of 0.0 gives Infinity, which is stored and returned.
                                voltage = reactivePower / (sinPhi * current)
                            }
                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                voltage = reactivePower / (sinPhi * current * sqrt3)
                            }
                        }
                    }
                } else {
                    // DC is accepted and uses the MONOPHASE formula. apparentPower 1000 and
                    // current 5 give 200.
                    when(system) {
                        TipoCorrente.CONTINUA,
                        TipoCorrente.MONOFASE,
                        TipoCorrente.BIFASE -> {
                            voltage = apparentPower / current
                        }
                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                            // For the same inputs this is the MONOFASE result divided by sqrt3.
                            voltage = apparentPower / (current * sqrt3)
                        }
                    }
                }
            } else {
                // The first pair checked: when activePower and current are both set, this formula
                // is used even if other fields are also set and give a different voltage.
                when(system) {
                    TipoCorrente.CONTINUA -> {
                        // activePower 1000 and current 5 give 200 for CONTINUA; cosPhi is not
                        // read.
                        voltage = activePower / current
                    }
                    TipoCorrente.MONOFASE,
                    TipoCorrente.BIFASE -> {
                        // With cosPhi 0.8 the same inputs give 1000 / 4 = 250.
                        voltage = activePower / (current * cosPhi)
                    }
                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                        voltage = activePower / (current * cosPhi * sqrt3)
                    }
                }
            }
            // Every path that gets here assigned voltage in one branch above, since all the others
            // threw, so this returns the value just stored.
            return voltage
        }
    }

    /**
     * Sets are tried in this order: voltage, current and activePower; voltage, current and
     * reactivePower; activePower, current and impedance; activePower, voltage and impedance; then
     * the pairs activePower/apparentPower, reactivePower/apparentPower and
     * reactivePower/activePower; resistance with impedance last. DC always gets 1.0, but only
     * after one of these sets is complete; with none, DC throws like the others. Results are not
     * clamped, so values above 1 or NaN can be stored.
     */
    fun computePowerFactor(data: CurrentSettings) : Double {
        // This function assigns only cosPhi and never assigns sinPhi, so the sinPhi that other
        // formulas read is not set by it.
        with(data) {
            // Three-value sets are tested first; a single 0.0 among voltage, current and
            // activePower skips this set even when the other two are set.
            if (voltage == 0.0 || current == 0.0 || activePower == 0.0) {
                if (voltage == 0.0 || current == 0.0 || reactivePower == 0.0) {
                    // When this set matches, voltage is 0.0, because with voltage, current and
                    // activePower all set the first set would have been taken.
                    if (activePower == 0.0 || current == 0.0 || impedance == 0.0) {
                        // When this set matches, current is 0.0, since activePower and impedance
                        // are set and the previous set failed.
                        if (activePower == 0.0 || voltage == 0.0 || impedance == 0.0) {
                            // The two-value power pairs follow; activePower with apparentPower
                            // comes before either pair that uses reactivePower.
                            if (activePower == 0.0 || apparentPower == 0.0) {
                                if (reactivePower == 0.0 || apparentPower == 0.0) {
                                    if (reactivePower == 0.0 || activePower == 0.0) {
                                        // resistance with impedance is tried only when no power
                                        // pair is complete.
                                        if (resistance == 0.0 || impedance == 0.0) {
                                            // Reached only when no set matched; cosPhi keeps its
                                            // previous value.
                                            throw IllegalArgumentException("Parametri non impostati correttamente")
                                        }
                                        else {
                                            when(system) {
                                                TipoCorrente.CONTINUA -> {
                                                    // CONTINUA stores 1.0 whatever resistance and
                                                    // impedance hold; their values only decide that a
                                                    // set is complete.
                                                    cosPhi = 1.0
                                                }
                                                TipoCorrente.MONOFASE,
                                                TipoCorrente.BIFASE,
                                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                    // resistance 8 and impedance 10 give 0.8; a
                                                    // resistance larger than impedance gives a value
                                                    // above 1, stored unchanged.
                                                    cosPhi = resistance / impedance
                                                }
                                            }

                                        }
                                    } else {
                                        // reactivePower and activePower are set, and apparentPower
                                        // is 0.0, since the activePower/apparentPower pair was
                                        // tested just before.
                                        when(system) {
                                            TipoCorrente.CONTINUA -> {
                                                cosPhi = 1.0
                                            }
                                            TipoCorrente.MONOFASE,
                                            TipoCorrente.BIFASE,
                                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                // reactivePower 600 and activePower 800 give
                                                // cos(atan(0.75)) = 0.8. For finite inputs the
                                                // result is always positive, and since it depends
                                                // only on the square of the ratio, the sign of
                                                // either power does not change it.
                                                cosPhi = cos(atan(reactivePower / activePower))
                                            }
                                        }

                                    }
                                } else {
                                    // reactivePower and apparentPower are set while activePower is
                                    // 0.0, because the activePower/apparentPower pair came first.
                                    when(system) {
                                        TipoCorrente.CONTINUA -> {
                                            cosPhi = 1.0
                                        }
                                        TipoCorrente.MONOFASE,
                                        TipoCorrente.BIFASE,
                                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                            // asin returns NaN when the ratio is outside [-1, 1],
                                            // for example when reactivePower exceeds
                                            // apparentPower. NaN is then stored in cosPhi. With
                                            // 600 and 1000 the ratio is 0.6 and the result is 0.8.
                                            cosPhi = cos(asin(reactivePower / apparentPower))
                                        }
                                    }

                                }
                            } else {
                                // activePower and apparentPower are set; reactivePower may also be
                                // set but is not read.
                                when(system) {
                                    TipoCorrente.CONTINUA -> {
                                        cosPhi = 1.0
                                    }
                                    TipoCorrente.MONOFASE,
                                    TipoCorrente.BIFASE,
                                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                        // 800 / 1000 = 0.8. An activePower larger than
                                        // apparentPower gives a value above 1, which is stored
                                        // unchanged.
                                        cosPhi = activePower / apparentPower
                                    }
                                }

                            }
                        } else {
                            // activePower, voltage and impedance are set, and current is 0.0.
                            when(system) {
                                TipoCorrente.CONTINUA -> {
                                    cosPhi = 1.0
                                }
                                TipoCorrente.MONOFASE,
                                TipoCorrente.BIFASE-> {
                                    // activePower 400, voltage 10 and impedance 5 give 400 / 500 =
                                    // 0.8.
                                    cosPhi = activePower / (voltage.pow(2) * impedance)
                                }
                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                    cosPhi = activePower / (voltage.pow(2) * impedance * sqrt3)
                                }
                            }

                        }
                    } else {
                        // activePower, current and impedance are set, and voltage is 0.0.
                        when(system) {
                            TipoCorrente.CONTINUA -> {
                                cosPhi = 1.0
                            }
                            TipoCorrente.MONOFASE,
                            TipoCorrente.BIFASE-> {
                                // activePower 10, impedance 2 and current 5 give 20 / 25 = 0.8.
                                cosPhi = activePower * impedance / current.pow(2)
                            }
                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                cosPhi = activePower * impedance / (current.pow(2) * sqrt3)
                            }
                        }
                    }
                } else {
                    // voltage, current and reactivePower are set, and activePower is 0.0, since
                    // the first set failed.
                    when(system) {
                        TipoCorrente.CONTINUA -> {
                            cosPhi = 1.0
                        }
                        TipoCorrente.MONOFASE,
                        TipoCorrente.BIFASE -> {
                            // asin returns NaN when reactivePower exceeds voltage * current, and
                            // that NaN becomes cosPhi. Nothing here clamps the ratio.
                            cosPhi = cos(asin(reactivePower / (voltage * current)))
                        }
                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                            cosPhi = cos(asin(reactivePower / (voltage * current * sqrt3)))
                        }
                    }
                }
            } else {
                // voltage, current and activePower are all set; this first set is taken whatever
                // the other fields hold.
                when(system) {
                    TipoCorrente.CONTINUA -> {
                        // Every matched branch stores 1.0 for CONTINUA, so this function can
                        // return no other value for that system.
                        cosPhi = 1.0
                    }
                    TipoCorrente.MONOFASE,
                    TipoCorrente.BIFASE-> {
                        // activePower 800, voltage 200 and current 5 give 800 / 1000 = 0.8.
                        cosPhi = activePower / (voltage * current)
                    }
                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                        cosPhi = activePower / (voltage * current * sqrt3)
                    }
                }
            }

            // Returns the cosPhi just stored. The other compute functions read this field, so
            // calling this one first changes their results.
            return cosPhi
        }
    }

    /**
     * Every computing branch throws for DC, so a DC input never returns. It gets the DC message
     * when a pair matches, or the generic message when none does. Order: voltage with current,
     * activePower, apparentPower and reactivePower; then current with activePower, apparentPower
     * and reactivePower; resistance alone last.
     */
    fun computeImpedance(data: CurrentSettings) : Double {
        // Assignments inside write data.impedance, and the impedance pairs of the other functions
        // then read the value written here.
        with(data) {
            // voltage pairs come first: voltage with current, activePower, apparentPower and
            // reactivePower in that order.
            if (voltage == 0.0 || current == 0.0) {
                if (voltage == 0.0 || activePower == 0.0) {
                    if (voltage == 0.0 || apparentPower == 0.0) {
                        if (voltage == 0.0 || reactivePower == 0.0) {
                            // Reaching this test means voltage is 0.0, or current and all three
                            // powers are 0.0. In that second case the current pairs below fail
                            // too, so they only run with voltage at 0.0.
                            if (current == 0.0 || activePower == 0.0) {
                                if (current == 0.0 || apparentPower == 0.0) {
                                    if (current == 0.0 || reactivePower == 0.0) {
                                        // resistance alone is the last resort and the only
                                        // single-value case in this chain.
                                        if (resistance == 0.0) {
                                            // Reached only when nothing matched; impedance keeps
                                            // its previous value.
                                            throw IllegalArgumentException("Parametri non impostati correttamente")
                                        }
                                        else {
                                            when(system) {
                                                TipoCorrente.CONTINUA -> {
                                                    throw IllegalArgumentException("Corrente continua non ha impedenza")
                                                }
                                                TipoCorrente.MONOFASE,
                                                TipoCorrente.BIFASE,
                                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                    // resistance 8 and cosPhi 0.8 give 10, and cosPhi
                                                    // 0.0 gives Infinity. computeResistance ends its
                                                    // chain with the reverse, impedance * cosPhi.
                                                    impedance = resistance / cosPhi
                                                }
                                            }
                                        }
                                    } else {
                                        // current and reactivePower are set while voltage,
                                        // activePower and apparentPower are 0.0.
                                        when(system) {
                                            TipoCorrente.CONTINUA -> {
                                                throw IllegalArgumentException("Corrente continua non ha impedenza")
                                            }
                                            TipoCorrente.MONOFASE,
                                            TipoCorrente.BIFASE -> {
                                                // sinPhi 0.6, current 10 and reactivePower 30 give
                                                // 60 / 30 = 2.
                                                impedance = sinPhi * current.pow(2) / reactivePower
                                            }
                                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                impedance = sinPhi * current.pow(2) * sqrt3 / reactivePower
                                            }
                                        }
                                    }
                                } else {
                                    // current and apparentPower are set, while voltage and
                                    // activePower are 0.0.
                                    when(system) {
                                        TipoCorrente.CONTINUA -> {
                                            throw IllegalArgumentException("Corrente continua non ha impedenza")
                                        }
                                        TipoCorrente.MONOFASE,
                                        TipoCorrente.BIFASE -> {
                                            // current 10 and apparentPower 50 give 2 for MONOPHASE
                                            // and SPP. TRIPHASE multiplies by sqrt3.
                                            impedance = current.pow(2) / apparentPower
                                        }
                                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                            impedance = current.pow(2) * sqrt3 / apparentPower
                                        }
                                    }
                                }
                            } else {
                                // current and activePower are set and voltage is 0.0;
                                // apparentPower and reactivePower are not read.
                                when(system) {
                                    TipoCorrente.CONTINUA -> {
                                        throw IllegalArgumentException("Corrente continua non ha impedenza")
                                    }
                                    TipoCorrente.MONOFASE,
                                    TipoCorrente.BIFASE -> {
                                        // current 10, cosPhi 0.8 and activePower 40 give 80 / 40 =
                                        // 2.
                                        impedance = current.pow(2) * cosPhi / activePower
                                    }
                                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                        impedance = current.pow(2) * cosPhi * sqrt3 / activePower
                                    }
                                }
                            }
                        } else {
                            // voltage and reactivePower are set; current, activePower and
                            // apparentPower are 0.0.
                            when(system) {
                                TipoCorrente.CONTINUA -> {
                                    throw IllegalArgumentException("Corrente continua non ha impedenza")
                                }
                                TipoCorrente.MONOFASE,
                                TipoCorrente.BIFASE -> {
                                    // reactivePower 60, sinPhi 0.6 and voltage 10 give 60 / 60 =
                                    // 1. A sinPhi of 0.0 gives Infinity.
                                    impedance = reactivePower / (sinPhi * voltage.pow(2))
                                }
                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                    impedance = reactivePower / (sinPhi * voltage.pow(2) * sqrt3)
                                }
                            }
                        }
                    } else {
                        // voltage and apparentPower are set, while current and activePower are
                        // 0.0.
                        when(system) {
                            TipoCorrente.CONTINUA -> {
                                throw IllegalArgumentException("Corrente continua non ha impedenza")
                            }
                            TipoCorrente.MONOFASE,
                            TipoCorrente.BIFASE -> {
                                // apparentPower 200 and voltage 10 give 200 / 100 = 2.
                                impedance = apparentPower / voltage.pow(2)
                            }
                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                impedance = apparentPower / (voltage.pow(2) * sqrt3)
                            }
                        }
                    }
                } else {
                    // voltage and activePower are set and current is 0.0.
                    when(system) {
                        TipoCorrente.CONTINUA -> {
                            throw IllegalArgumentException("Corrente continua non ha impedenza")
                        }
                        TipoCorrente.MONOFASE,
                        TipoCorrente.BIFASE -> {
                            // activePower 160, voltage 10 and cosPhi 0.8 give 160 / 80 = 2.
                            impedance = activePower / (voltage.pow(2) * cosPhi)
                        }
                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                            impedance = activePower / (voltage.pow(2) * cosPhi * sqrt3)
                        }
                    }
                }
            } else {
                // voltage and current are both set, so this pair is taken before any power value
                // is looked at.
                when(system) {
                    TipoCorrente.CONTINUA -> {
                        throw IllegalArgumentException("Corrente continua non ha impedenza")
                    }

                    TipoCorrente.MONOFASE,
                    TipoCorrente.BIFASE,
                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                        // All AC systems share this expression with no cosPhi or sqrt3; current 10
                        // and voltage 5 give 2.
                        impedance = current / voltage
                    }
                }
            }
            // Every path that gets here assigned impedance just above, so this returns the stored
            // value.
            return impedance
        }
    }

    /**
     * Order: voltage with current; reactivePower with activePower; voltage with impedance, then
     * with resistance; current with impedance, then with resistance; activePower alone;
     * reactivePower alone. DC throws only for the reactivePower/activePower pair and for
     * reactivePower alone. Every other branch accepts DC.
     */
    fun computeApparentPower(data: CurrentSettings) : Double {
        // Assignments inside write data.apparentPower, which later calls then see as a non-zero
        // input.
        with(data) {
            // voltage with current is the first pair, taken whatever the other fields hold.
            if (voltage == 0.0 || current == 0.0) {
                // reactivePower with activePower comes second, before any pair with impedance or
                // resistance, and its formula reads no cosPhi.
                if (reactivePower == 0.0 || activePower == 0.0) {
                    // impedance is tested before resistance, first with voltage and then with
                    // current, the opposite preference to computeVoltage and computeCurrent, which
                    // test resistance first.
                    if (voltage == 0.0 || impedance == 0.0) {
                        if (voltage == 0.0 || resistance == 0.0) {
                            if (current == 0.0 || impedance == 0.0) {
                                if (current == 0.0 || resistance == 0.0) {
                                    // Reached only after every pair failed. A non-zero activePower
                                    // here means reactivePower is 0.0, because their pair was
                                    // tested above.
                                    if (activePower == 0.0) {
                                        if (reactivePower == 0.0) {
                                            // Reached only when no value is usable; apparentPower
                                            // keeps its previous value.
                                            throw IllegalArgumentException("Parametri non impostati correttamente")
                                        }
                                        else {
                                            when(system) {
                                                TipoCorrente.CONTINUA -> {
                                                    // reactivePower alone is the one single-value case
                                                    // that CONTINUA refuses.
                                                    throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                                                }
                                                TipoCorrente.MONOFASE,
                                                TipoCorrente.BIFASE,
                                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                    // reactivePower 600 and sinPhi 0.6 give 1000. A zero
                                                    // sinPhi gives Infinity.
                                                    apparentPower = reactivePower / sinPhi
                                                }
                                            }
                                        }
                                    } else {
                                        when(system) {
                                            TipoCorrente.CONTINUA -> {
                                                // CONTINUA copies activePower unchanged. The AC form
                                                // divides by cosPhi, so 800 with cosPhi 0.8 gives
                                                // 1000 and cosPhi 0.0 gives Infinity.
                                                apparentPower = activePower
                                            }
                                            TipoCorrente.MONOFASE,
                                            TipoCorrente.BIFASE,
                                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                apparentPower = activePower / cosPhi
                                            }
                                        }
                                    }
                                } else {
                                    // current and resistance are set while voltage and impedance
                                    // are 0.0.
                                    when(system) {
                                        TipoCorrente.CONTINUA -> {
                                            // current 10 and resistance 2 give 100 / 2 = 50 for
                                            // CONTINUA; the MONOFASE form with cosPhi 0.8 gives
                                            // 40.
                                            apparentPower = current.pow(2) / resistance
                                        }
                                        TipoCorrente.MONOFASE,
                                        TipoCorrente.BIFASE -> {
                                            // MONOPHASE and SPP scale this formula by cosPhi.
                                            apparentPower = current.pow(2) * cosPhi / resistance
                                        }
                                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                            apparentPower = current.pow(2) * cosPhi * sqrt3 / resistance
                                        }
                                    }
                                }
                            } else {
                                // current and impedance are set and voltage is 0.0.
                                // computeImpedance throws for CONTINUA, so under CONTINUA this
                                // branch only runs with an impedance not produced by that
                                // function.
                                when(system) {
                                    TipoCorrente.CONTINUA,
                                    TipoCorrente.MONOFASE,
                                    TipoCorrente.BIFASE -> {
                                        // current 10 and impedance 2 give 100 / 2 = 50.
                                        apparentPower = current.pow(2) / impedance
                                    }
                                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                        apparentPower = current.pow(2) * sqrt3 / impedance
                                    }
                                }
                            }
                        } else {
                            // voltage and resistance are set while current and impedance are 0.0.
                            when(system) {
                                TipoCorrente.CONTINUA -> {
                                    // voltage 10 and resistance 2 give 200 for CONTINUA; the
                                    // MONOFASE form with cosPhi 0.8 gives 250.
                                    apparentPower = voltage.pow(2) * resistance
                                }
                                TipoCorrente.MONOFASE,
                                TipoCorrente.BIFASE -> {
                                    // AC goes through the cosPhi division here. A zero cosPhi
                                    // gives Infinity.
                                    apparentPower = voltage.pow(2) * resistance / cosPhi
                                }
                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                    apparentPower = voltage.pow(2) * resistance * sqrt3 / cosPhi
                                }
                            }
                        }
                    } else {
                        // voltage and impedance are set and current is 0.0; CONTINUA shares the
                        // MONOFASE form.
                        when(system) {
                            TipoCorrente.CONTINUA,
                            TipoCorrente.MONOFASE,
                            TipoCorrente.BIFASE -> {
                                // voltage 10 and impedance 2 give 100 * 2 = 200.
                                apparentPower = voltage.pow(2) * impedance
                            }
                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                apparentPower = voltage.pow(2) * impedance * sqrt3
                            }
                        }
                    }
                } else {
                    // reactivePower and activePower are set while voltage or current is 0.0.
                    when(system) {
                        TipoCorrente.CONTINUA -> {
                            throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                        }
                        TipoCorrente.MONOFASE,
                        TipoCorrente.BIFASE,
                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                            // reactivePower 600 and activePower 800 give 1000. The sum of squares
                            // cannot be negative, but values above about 1e154 overflow to
                            // Infinity.
                            apparentPower = sqrt(reactivePower.pow(2.0) + activePower.pow(2.0))
                        }
                    }
                }
            } else {
                // voltage and current are both set; no other field, not even cosPhi, is read.
                when(system) {
                    TipoCorrente.CONTINUA,
                    TipoCorrente.MONOFASE,
                    TipoCorrente.BIFASE -> {
                        // voltage 200 and current 5 give 1000.
                        apparentPower = voltage * current
                    }
                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                        apparentPower = voltage * current * sqrt3
                    }
                }
            }
            // Every path that gets here assigned apparentPower just above, so this returns the
            // stored value.
            return apparentPower
        }
    }

    /**
     * Order: voltage with current; resistance with current; impedance with current; voltage with
     * resistance; voltage with impedance; apparentPower with reactivePower; apparentPower alone;
     * reactivePower alone.
     */
    fun computeActivePower(data: CurrentSettings) : Double {
        // Assignments inside write data.activePower, which later calls then see as a non-zero
        // input.
        with(data) {
            // voltage with current is the first pair, taken whatever the other fields hold.
            if (voltage == 0.0 || current == 0.0) {
                // When resistance with current matches, voltage is 0.0, since the pair above
                // failed.
                if (resistance == 0.0 || current == 0.0) {
                    // When impedance with current matches, voltage and resistance are both 0.0, so
                    // resistance is preferred over impedance with current.
                    if (impedance == 0.0 || current == 0.0) {
                        // When voltage with resistance matches, current is 0.0.
                        if (voltage == 0.0 || resistance == 0.0) {
                            // When voltage with impedance matches, current and resistance are 0.0.
                            if (voltage == 0.0 || impedance == 0.0) {
                                // The power-only cases come last: apparentPower with
                                // reactivePower, then apparentPower alone, then reactivePower
                                // alone.
                                if (apparentPower == 0.0 || reactivePower == 0.0) {
                                    if (apparentPower == 0.0) {
                                        if (reactivePower == 0.0) {
                                            // Reached only when no value is usable; activePower
                                            // keeps its previous value.
                                            throw IllegalArgumentException("Parametri non impostati correttamente")
                                        }
                                        else {
                                            // reactivePower is set alone, so apparentPower is 0.0
                                            // here.
                                            when(system) {
                                                TipoCorrente.CONTINUA -> {
                                                    throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                                                }
                                                TipoCorrente.MONOFASE,
                                                TipoCorrente.BIFASE,
                                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                    // With cosPhi 0.8, tan(acos(0.8)) is 0.75, so
                                                    // reactivePower 600 gives 800. A cosPhi of exactly
                                                    // 1.0 makes the tangent 0 and the result Infinity. A
                                                    // cosPhi outside [-1, 1] makes acos, and so the
                                                    // result, NaN.
                                                    activePower = reactivePower / tan(acos(cosPhi))
                                                }
                                            }
                                        }
                                    } else {
                                        // apparentPower is set alone, so reactivePower is 0.0
                                        // here.
                                        when(system) {
                                            TipoCorrente.CONTINUA -> {
                                                // DC copies apparentPower unchanged. AC multiplies
                                                // by cosPhi, so 1000 with cosPhi 0.8 gives 800.
                                                activePower = apparentPower
                                            }
                                            TipoCorrente.MONOFASE,
                                            TipoCorrente.BIFASE,
                                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                activePower = apparentPower * cosPhi
                                            }
                                        }
                                    }
                                } else {
                                    // apparentPower and reactivePower are set, and every pair with
                                    // voltage, current, resistance or impedance was incomplete.
                                    when(system) {
                                        TipoCorrente.CONTINUA -> {
                                            throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                                        }
                                        TipoCorrente.MONOFASE,
                                        TipoCorrente.BIFASE,
                                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                            // With apparentPower 1000 and reactivePower 600 the
                                            // result is sqrt(1000000 - 360000) = 800. If
                                            // reactivePower is larger in magnitude than
                                            // apparentPower, the difference is negative and sqrt
                                            // returns NaN, not an exception.
                                            activePower = sqrt(apparentPower.pow(2.0) - reactivePower.pow(2.0))
                                        }
                                    }
                                }
                            } else {
                                // voltage and impedance are set while current and resistance are
                                // 0.0.
                                when(system) {
                                    TipoCorrente.CONTINUA -> {
                                        throw IllegalArgumentException("Corrente continua non può avere impedenza")
                                    }
                                    TipoCorrente.MONOFASE,
                                    TipoCorrente.BIFASE-> {
                                        // voltage 10, impedance 2 and cosPhi 0.8 give 100 * 2 *
                                        // 0.8 = 160.
                                        activePower = voltage.pow(2) * impedance * cosPhi
                                    }
                                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                        activePower = voltage.pow(2) * impedance * cosPhi * sqrt3
                                    }
                                }
                            }
                        } else {
                            // voltage and resistance are set and current is 0.0; CONTINUA shares
                            // the MONOFASE form.
                            when(system) {
                                TipoCorrente.CONTINUA,
                                TipoCorrente.MONOFASE,
                                TipoCorrente.BIFASE -> {
                                    // voltage 10 and resistance 2 give 100 * 2 = 200.
                                    activePower = voltage.pow(2) * resistance
                                }
                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                    activePower = voltage.pow(2) * resistance * sqrt3
                                }
                            }
                        }
                    } else {
                        // impedance and current are set while voltage and resistance are 0.0.
                        when(system) {
                            TipoCorrente.CONTINUA -> {
                                throw IllegalArgumentException("Corrente continua non può avere impedenza")
                            }
                            TipoCorrente.MONOFASE,
                            TipoCorrente.BIFASE-> {
                                // current 10, cosPhi 0.8 and impedance 2 give 80 / 2 = 40.
                                activePower = current.pow(2) * cosPhi / impedance
                            }
                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                activePower = current.pow(2) * cosPhi * sqrt3 / impedance
                            }
                        }
                    }
                } else {
                    // resistance and current are set and voltage is 0.0; impedance is not read.
                    when(system) {
                        TipoCorrente.CONTINUA -> {
                            // current 10 and resistance 2 give 50 for CONTINUA. The MONOFASE form
                            // with cosPhi 0.8 gives 0.64 * 100 / 2 = 32; squaring cosPhi makes its
                            // sign irrelevant.
                            activePower = current.pow(2) / resistance
                        }
                        TipoCorrente.MONOFASE,
                        TipoCorrente.BIFASE-> {
                            activePower = cosPhi.pow(2) * current.pow(2) / resistance
                        }
                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                            activePower = cosPhi.pow(2) * current.pow(2) * sqrt3 / resistance
                        }
                    }
                }
            } else {
                // voltage and current are both set; besides them only cosPhi is read.
                when(system) {
                    TipoCorrente.CONTINUA -> {
                        // current 5 and voltage 200 give 1000 for CONTINUA; the MONOFASE form with
                        // cosPhi 0.8 gives 800.
                        activePower = current * voltage
                    }
                    TipoCorrente.MONOFASE,
                    TipoCorrente.BIFASE-> {
                        activePower = current * voltage * cosPhi
                    }
                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                        activePower = current * voltage * cosPhi * sqrt3
                    }
                }
            }

            // Every path that gets here assigned activePower just above, so this returns the
            // stored value.
            return activePower
        }
    }

    /**
     * Every computing branch throws for DC, so a DC input never returns. Order: voltage with
     * current; activePower with apparentPower; voltage with impedance, then with resistance;
     * current with impedance, then with resistance; activePower alone; apparentPower alone.
     */
    fun computeReactivePower(data: CurrentSettings) : Double {
        // Assignments inside write data.reactivePower; under CONTINUA no branch reaches an
        // assignment.
        with(data) {
            if (voltage == 0.0 || current == 0.0) {
                // activePower with apparentPower comes second, ahead of the impedance and
                // resistance pairs.
                if (activePower == 0.0 || apparentPower == 0.0) {
                    // impedance is tested before resistance, first with voltage and then with
                    // current, the same preference as in computeApparentPower.
                    if (voltage == 0.0 || impedance == 0.0) {
                        if (voltage == 0.0 || resistance == 0.0) {
                            if (current == 0.0 || impedance == 0.0) {
                                if (current == 0.0 || resistance == 0.0) {
                                    // Single values come last: activePower alone, then
                                    // apparentPower alone.
                                    if (activePower == 0.0) {
                                        if (apparentPower == 0.0) {
                                            // Reached only when no value is usable; reactivePower
                                            // keeps its previous value.
                                            throw IllegalArgumentException("Parametri non impostati correttamente")
                                        }
                                        else {
                                            // apparentPower is set alone, so activePower is 0.0
                                            // here.
                                            when(system) {
                                                TipoCorrente.CONTINUA -> {
                                                    throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                                                }
                                                TipoCorrente.MONOFASE,
                                                TipoCorrente.BIFASE,
                                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                    // sinPhi 0.6 and apparentPower 1000 give 600.
                                                    reactivePower = sinPhi * apparentPower
                                                }
                                            }
                                        }
                                    } else {
                                        // activePower is set alone, so apparentPower is 0.0 here.
                                        when(system) {
                                            TipoCorrente.CONTINUA -> {
                                                throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                                            }
                                            TipoCorrente.MONOFASE,
                                            TipoCorrente.BIFASE,
                                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                // cosPhi 0.8 gives tan(acos(0.8)) = 0.75, so
                                                // activePower 800 gives 600. cosPhi 1.0 gives 0.0,
                                                // which later calls treat as unset, and a cosPhi
                                                // outside [-1, 1] gives NaN.
                                                reactivePower = tan(acos(cosPhi)) * activePower
                                            }
                                        }
                                    }
                                } else {
                                    // current and resistance are set while voltage and impedance
                                    // are 0.0.
                                    when(system) {
                                        TipoCorrente.CONTINUA -> {
                                            throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                                        }
                                        TipoCorrente.MONOFASE,
                                        TipoCorrente.BIFASE -> {
                                            // sinPhi 0.6, current 10, cosPhi 0.8 and resistance 2
                                            // give 48 / 2 = 24.
                                            reactivePower = sinPhi * current.pow(2) * cosPhi / resistance
                                        }
                                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                            reactivePower = sinPhi * current.pow(2) * cosPhi * sqrt3 / resistance
                                        }
                                    }
                                }
                            } else {
                                // current and impedance are set and voltage is 0.0.
                                when(system) {
                                    TipoCorrente.CONTINUA -> {
                                        throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                                    }
                                    TipoCorrente.MONOFASE,
                                    TipoCorrente.BIFASE-> {
                                        // sinPhi 0.6, current 10 and impedance 2 give 60 / 2 = 30.
                                        reactivePower = sinPhi * current.pow(2) / impedance
                                    }
                                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                        reactivePower = sinPhi * current.pow(2) * sqrt3 / impedance
                                    }
                                }
                            }
                        } else {
                            // voltage and resistance are set while current and impedance are 0.0.
                            when(system) {
                                TipoCorrente.CONTINUA -> {
                                    throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                                }
                                TipoCorrente.MONOFASE,
                                TipoCorrente.BIFASE-> {
                                    // sinPhi 0.6, voltage 10, resistance 2 and cosPhi 0.8 give 0.6
                                    // * 200 / 0.8 = 150; cosPhi 0.0 gives Infinity.
                                    reactivePower = sinPhi * (voltage.pow(2.0) * resistance) / cosPhi
                                }
                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                    reactivePower = sinPhi * (voltage.pow(2.0) * resistance) * sqrt3 / cosPhi
                                }
                            }
                        }
                    } else {
                        // voltage and impedance are set and current is 0.0.
                        when(system) {
                            TipoCorrente.CONTINUA -> {
                                throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                            }
                            TipoCorrente.MONOFASE,
                            TipoCorrente.BIFASE-> {
                                // sinPhi 0.6, voltage 10 and impedance 2 give 0.6 * 200 = 120.
                                reactivePower = sinPhi * (voltage.pow(2.0) * impedance)
                            }
                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                reactivePower = sinPhi * (voltage.pow(2.0) * impedance) * sqrt3
                            }
                        }
                    }
                } else {
                    // activePower and apparentPower are set while voltage or current is 0.0.
                    when(system) {
                        TipoCorrente.CONTINUA -> {
                            throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                        }
                        TipoCorrente.MONOFASE,
                        TipoCorrente.BIFASE,
                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                            // With apparentPower 1000 and activePower 800 the result is 600. If
                            // activePower is larger in magnitude, the difference is negative and
                            // the stored value is NaN.
                            reactivePower = sqrt(apparentPower.pow(2.0) - activePower.pow(2.0))
                        }
                    }

                }
            } else {
                // voltage and current are both set; besides them only sinPhi is read.
                when(system) {
                    TipoCorrente.CONTINUA -> {
                        throw IllegalArgumentException("Corrente continua non può avere potenza reattiva")
                    }
                    TipoCorrente.MONOFASE,
                    TipoCorrente.BIFASE-> {
                        // sinPhi 0.6, current 5 and voltage 200 give 600.
                        reactivePower = sinPhi * (current * voltage)
                    }
                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                        reactivePower = sinPhi * (current * voltage) * sqrt3
                    }
                }
            }

            // Every path that gets here assigned reactivePower just above, so this returns the
            // stored value.
            return reactivePower
        }
    }

    /**
     * Order: current with voltage; voltage with activePower, apparentPower and reactivePower;
     * current with activePower, apparentPower and reactivePower; impedance alone last. DC is
     * accepted only for current/voltage, voltage/activePower and current/activePower. Every other
     * branch throws for DC.
     */
    fun computeResistance(data: CurrentSettings) : Double {
        // Assignments inside write data.resistance, which later calls then see as a non-zero
        // input.
        with(data) {
            // current with voltage comes first, then voltage with each power in turn.
            if (current == 0.0 || voltage == 0.0) {
                // When voltage with activePower matches, current is 0.0.
                if (voltage == 0.0 || activePower == 0.0) {
                    // When voltage with apparentPower matches, current and activePower are 0.0.
                    if (voltage == 0.0 || apparentPower == 0.0) {
                        // When voltage with reactivePower matches, current, activePower and
                        // apparentPower are 0.0.
                        if (voltage == 0.0 || reactivePower == 0.0) {
                            // Reaching this test means voltage is 0.0, or current and all three
                            // powers are 0.0; in that second case the current pairs below fail
                            // too, so they only run with voltage at 0.0.
                            if (current == 0.0 || activePower == 0.0) {
                                if (current == 0.0 || apparentPower == 0.0) {
                                    if (current == 0.0 || reactivePower == 0.0) {
                                        // impedance alone is the last resort and the only
                                        // single-value case in this chain.
                                        if (impedance == 0.0) {
                                            // Reached only when nothing matched; resistance keeps
                                            // its previous value.
                                            throw IllegalArgumentException("Parametri non impostati correttamente")
                                        }
                                        else {
                                            when(system) {
                                                TipoCorrente.CONTINUA -> {
                                                    throw IllegalArgumentException("Corrente continua non ha impedenza")
                                                }
                                                TipoCorrente.MONOFASE,
                                                TipoCorrente.BIFASE,
                                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                    // impedance 10 and cosPhi 0.8 give 8, the reverse of
                                                    // the resistance / cosPhi step that ends
                                                    // computeImpedance.
                                                    resistance = impedance * cosPhi
                                                }
                                            }
                                        }
                                    } else {
                                        // current and reactivePower are set while voltage,
                                        // activePower and apparentPower are 0.0.
                                        when(system) {
                                            TipoCorrente.CONTINUA -> {
                                                throw IllegalArgumentException("Corrente continua non ha potenza reattiva")
                                            }
                                            TipoCorrente.MONOFASE,
                                            TipoCorrente.BIFASE -> {
                                                // sinPhi 0.6, current 10, cosPhi 0.8 and
                                                // reactivePower 24 give 48 / 24 = 2.
                                                resistance = sinPhi * current.pow(2) * cosPhi / reactivePower
                                            }
                                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                resistance = sinPhi * current.pow(2) * cosPhi * sqrt3 / reactivePower
                                            }
                                        }
                                    }
                                } else {
                                    // current and apparentPower are set while voltage and
                                    // activePower are 0.0.
                                    when(system) {
                                        TipoCorrente.CONTINUA -> {
                                            throw IllegalArgumentException("Corrente continua non ha potenza apparente")
                                        }
                                        TipoCorrente.MONOFASE,
                                        TipoCorrente.BIFASE -> {
                                            // current 10, cosPhi 0.8 and apparentPower 40 give 80
                                            // / 40 = 2.
                                            resistance = current.pow(2) * cosPhi / apparentPower
                                        }
                                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                            resistance = current.pow(2) * cosPhi * sqrt3 / apparentPower
                                        }
                                    }
                                }
                            } else {
                                // current and activePower are set and voltage is 0.0.
                                when(system) {
                                    TipoCorrente.CONTINUA -> {
                                        // current 10 and activePower 50 give 2 for CONTINUA; the
                                        // MONOFASE form with cosPhi 0.8 and activePower 32 gives
                                        // 0.64 * 100 / 32 = 2.
                                        resistance = current.pow(2) / activePower
                                    }
                                    TipoCorrente.MONOFASE,
                                    TipoCorrente.BIFASE -> {
                                        resistance = cosPhi.pow(2) * current.pow(2) / activePower
                                    }
                                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                        resistance = cosPhi.pow(2) * current.pow(2) * sqrt3 / activePower
                                    }
                                }
                            }
                        } else {
                            // voltage and reactivePower are set while current, activePower and
                            // apparentPower are 0.0.
                            when(system) {
                                TipoCorrente.CONTINUA -> {
                                    throw IllegalArgumentException("Corrente continua non ha potenza reattiva")
                                }
                                TipoCorrente.MONOFASE,
                                TipoCorrente.BIFASE-> {
                                    // reactivePower 150, cosPhi 0.8, sinPhi 0.6 and voltage 10
                                    // give 120 / 60 = 2; sinPhi 0.0 gives Infinity.
                                    resistance = reactivePower * cosPhi / (sinPhi * voltage.pow(2))
                                }
                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                    resistance = reactivePower * cosPhi / (sinPhi * voltage.pow(2) * sqrt3)
                                }
                            }
                        }
                    }
                    else {
                        // voltage and apparentPower are set while current and activePower are 0.0.
                        when(system) {
                            TipoCorrente.CONTINUA -> {
                                throw IllegalArgumentException("Corrente continua non ha potenza apparente")
                            }
                            TipoCorrente.MONOFASE,
                            TipoCorrente.BIFASE -> {
                                // apparentPower 250, cosPhi 0.8 and voltage 10 give 200 / 100 = 2.
                                resistance = apparentPower * cosPhi / voltage.pow(2)
                            }
                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                resistance = apparentPower * cosPhi / (voltage.pow(2) * sqrt3)
                            }
                        }
                    }
                } else {
                    // voltage and activePower are set and current is 0.0; CONTINUA shares the
                    // MONOFASE form.
                    when(system) {
                        TipoCorrente.CONTINUA,
                        TipoCorrente.MONOFASE,
                        TipoCorrente.BIFASE -> {
                            // activePower 200 and voltage 10 give 200 / 100 = 2.
                            resistance = activePower / voltage.pow(2)
                        }
                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                            resistance = activePower / (voltage.pow(2) * sqrt3)
                        }
                    }
                }
            } else {
                // current and voltage are both set, so this pair is taken whatever the other
                // fields hold.
                when(system) {
                    TipoCorrente.CONTINUA -> {
                        // current 10 and voltage 5 give 2 for CONTINUA; the other systems with
                        // cosPhi 0.8 give 1.6.
                        resistance = current / voltage
                    }
                    TipoCorrente.MONOFASE,
                    TipoCorrente.BIFASE,
                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                        resistance = current * cosPhi / voltage
                    }
                }
            }
            // Every path that gets here assigned resistance just above, so this returns the stored
            // value.
            return resistance
        }
    }

    /**
     * Order: activePower, resistance and impedance with voltage; then resistance and impedance
     * with activePower, apparentPower and reactivePower; then apparentPower and reactivePower with
     * voltage. The two voltage pairs at the end are reached only after every resistance and
     * impedance pair has a zero.
     */
    fun computeCurrent(data: CurrentSettings) : Double {
        // Assignments inside write data.current, which later calls then see as a non-zero input.
        with(data) {
            // activePower with voltage is the first pair, taken whatever the other fields hold.
            if (activePower == 0.0 || voltage == 0.0) {
                // resistance with voltage is tested before impedance with voltage, so resistance
                // is preferred when both are set.
                if (resistance == 0.0 || voltage == 0.0) {
                    if (impedance == 0.0 || voltage == 0.0) {
                        // Reaching this test means voltage is 0.0, or activePower, resistance and
                        // impedance are all 0.0. In that second case every resistance and
                        // impedance pair below fails too, so those formulas only run with voltage
                        // at 0.0.
                        if (resistance == 0.0 || activePower == 0.0) {
                            if (impedance == 0.0 || activePower == 0.0) {
                                if (resistance == 0.0 || apparentPower == 0.0) {
                                    if (impedance == 0.0 || apparentPower == 0.0) {
                                        if (resistance == 0.0 || reactivePower == 0.0) {
                                            if (impedance == 0.0 || reactivePower == 0.0) {
                                                // These voltage pairs are reached with voltage set
                                                // only when activePower, resistance and impedance
                                                // are all 0.0.
                                                if (apparentPower == 0.0 || voltage == 0.0) {
                                                    if (reactivePower == 0.0 || voltage == 0.0) {
                                                        // Reached only when nothing matched; current keeps
                                                        // its previous value.
                                                        throw IllegalArgumentException("Parametri non impostati correttamente")
                                                    }
                                                    else {
                                                        // reactivePower and voltage are set while
                                                        // apparentPower, activePower, resistance and
                                                        // impedance are 0.0.
                                                        when(system) {
                                                            TipoCorrente.CONTINUA -> {
                                                                throw IllegalArgumentException("Corrente continua non ha potenza reattiva")
                                                            }
                                                            TipoCorrente.MONOFASE,
                                                            TipoCorrente.BIFASE -> {
                                                                // reactivePower 600, sinPhi 0.6 and voltage 200 give
                                                                // 600 / 120 = 5.
                                                                current = reactivePower / (sinPhi * voltage)
                                                            }
                                                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                                current = reactivePower / (sinPhi * voltage * sqrt3)
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // apparentPower and voltage are set while
                                                    // activePower, resistance and impedance are 0.0.
                                                    when(system) {
                                                        TipoCorrente.CONTINUA,
                                                        TipoCorrente.MONOFASE,
                                                        TipoCorrente.BIFASE -> {
                                                            // DC is accepted and shares the MONOPHASE formula.
                                                            // apparentPower 1000 and voltage 200 give 5.
                                                            current = apparentPower / voltage
                                                        }
                                                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                            current = apparentPower / (voltage * sqrt3)
                                                        }
                                                    }
                                                }
                                            } else {
                                                // impedance and reactivePower are set while voltage,
                                                // resistance, activePower and apparentPower are 0.0.
                                                when(system) {
                                                    TipoCorrente.CONTINUA -> {
                                                        throw IllegalArgumentException("Corrente continua non ha impedenza")
                                                    }
                                                    TipoCorrente.MONOFASE,
                                                    TipoCorrente.BIFASE-> {
                                                        // reactivePower 30, impedance 2 and sinPhi 0.6 give
                                                        // sqrt(60 / 0.6) = sqrt(100) = 10.
                                                        current = sqrt(reactivePower * impedance / sinPhi)
                                                    }
                                                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                        current = sqrt(reactivePower * impedance / (sinPhi * sqrt3))
                                                    }
                                                }

                                            }
                                        } else {
                                            // resistance and reactivePower are set while voltage,
                                            // activePower and apparentPower are 0.0; impedance is
                                            // not read.
                                            when(system) {
                                                TipoCorrente.CONTINUA -> {
                                                    throw IllegalArgumentException("Corrente continua non ha potenza reattiva")
                                                }
                                                TipoCorrente.MONOFASE,
                                                TipoCorrente.BIFASE-> {
                                                    // reactivePower 24, resistance 2, sinPhi 0.6 and
                                                    // cosPhi 0.8 give sqrt(48 / 0.48) = sqrt(100) = 10;
                                                    // either trig value at 0.0 gives Infinity.
                                                    current = sqrt(reactivePower * resistance / (sinPhi * cosPhi))
                                                }
                                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                    current = sqrt(reactivePower * resistance / (sinPhi * cosPhi * sqrt3))
                                                }
                                            }

                                        }
                                    } else {
                                        // impedance and apparentPower are set while voltage,
                                        // resistance and activePower are 0.0.
                                        when(system) {
                                            TipoCorrente.CONTINUA -> {
                                                throw IllegalArgumentException("Corrente continua non ha impedenza")
                                            }
                                            TipoCorrente.MONOFASE,
                                            TipoCorrente.BIFASE-> {
                                                // apparentPower 50 and impedance 2 give sqrt(100) =
                                                // 10; no cosPhi is read.
                                                current = sqrt(apparentPower * impedance)
                                            }
                                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                                current = sqrt(apparentPower * impedance / sqrt3)
                                            }
                                        }

                                    }
                                } else {
                                    // resistance and apparentPower are set while voltage and
                                    // activePower are 0.0; impedance is not read.
                                    when(system) {
                                        TipoCorrente.CONTINUA -> {
                                            throw IllegalArgumentException("Corrente continua non ha potenza apparente")
                                        }
                                        TipoCorrente.MONOFASE,
                                        TipoCorrente.BIFASE -> {
                                            // apparentPower 40, resistance 2 and cosPhi 0.8 give
                                            // sqrt(80 / 0.8) = sqrt(100) = 10.
                                            current = sqrt(apparentPower * resistance / cosPhi)
                                        }
                                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                            current = sqrt(apparentPower * resistance / (cosPhi * sqrt3))
                                        }
                                    }
                                }
                            } else {
                                // impedance and activePower are set while voltage and resistance
                                // are 0.0.
                                when(system) {
                                    TipoCorrente.CONTINUA -> {
                                        throw IllegalArgumentException("Corrente continua non ha impedenza")
                                    }
                                    TipoCorrente.MONOFASE,
                                    TipoCorrente.BIFASE -> {
                                        // impedance 2, activePower 40 and cosPhi 0.8 give sqrt(80
                                        // / 0.8) = 10.
                                        current = sqrt(impedance * activePower / cosPhi)
                                    }
                                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                        current = sqrt(impedance * activePower / (cosPhi * sqrt3))
                                    }
                                }

                            }
                        } else {
                            // resistance and activePower are set and voltage is 0.0; impedance is
                            // not read.
                            when(system) {
                                TipoCorrente.CONTINUA -> {
                                    // resistance 2 and activePower 50 give sqrt(100) = 10 for
                                    // CONTINUA. The MONOFASE form divides after the root:
                                    // resistance 2 and activePower 32 give sqrt(64) = 8, and 8 /
                                    // 0.8 = 10 with cosPhi 0.8.
                                    current = sqrt(resistance * activePower)
                                }
                                TipoCorrente.MONOFASE,
                                TipoCorrente.BIFASE -> {
                                    current = sqrt(resistance * activePower) / cosPhi
                                }
                                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                    // cosPhi squared sits inside the root here, which for a
                                    // positive cosPhi equals dividing by cosPhi after the root, as
                                    // the MONOFASE form does.
                                    current = sqrt(resistance * activePower / (cosPhi.pow(2) * sqrt3))
                                }
                            }

                        }
                    } else {
                        // impedance and voltage are set while activePower and resistance are 0.0.
                        when(system) {
                            TipoCorrente.CONTINUA -> {
                                throw IllegalArgumentException("Corrente continua non ha impedenza")
                            }
                            TipoCorrente.MONOFASE,
                            TipoCorrente.BIFASE,
                            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                                // All AC systems share this expression, with no cosPhi or sqrt3;
                                // impedance 2 and voltage 5 give 10.
                                current = impedance * voltage
                            }
                        }

                    }
                } else {
                    // resistance and voltage are set and activePower is 0.0; impedance is not
                    // read.
                    when(system) {
                        TipoCorrente.CONTINUA -> {
                            // resistance 2 and voltage 5 give 10 for CONTINUA; the AC form with
                            // cosPhi 0.8 gives 12.5.
                            current = resistance * voltage
                        }
                        TipoCorrente.MONOFASE,
                        TipoCorrente.BIFASE,
                        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                            current = resistance * voltage / cosPhi
                        }
                    }

                }
            } else {
                // activePower and voltage are both set; besides them only cosPhi is read.
                when(system) {
                    TipoCorrente.CONTINUA -> {
                        // activePower 1000 and voltage 200 give 5 for CONTINUA; the MONOFASE form
                        // with cosPhi 0.8 gives 6.25.
                        current = activePower / voltage
                    }
                    TipoCorrente.MONOFASE,
                    TipoCorrente.BIFASE-> {
                        current = activePower / (voltage * cosPhi)
                    }
                    TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> {
                        current = activePower / (voltage * cosPhi * sqrt3)
                    }
                }
            }

            // Every path that gets here assigned current just above, so this returns the stored
            // value.
            return current
        }
    }
}
