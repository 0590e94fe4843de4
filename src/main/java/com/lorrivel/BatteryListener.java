package com.lorrivel;

/**
 * What BatterySaverService reports: the same calls as {@link BoostListener}.
 */
public interface BatteryListener extends BoostListener {
}
