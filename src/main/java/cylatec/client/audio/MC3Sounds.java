/*
 * Defines the mod's sound effects. Each constant turns its string into a SoundEvent at
 * mc3:<string>, registers it in the static SoundEvent registry and keeps it in the public sound
 * field. Every constant is registered together, the first time the enum is initialised.
 */
package cylatec.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public enum MC3Sounds {
	// Beam
	POWERBOMB("powerbomb"),
	
	MISSILE_LAUNCHER("missilelauncher"),
	MISSILE_IMPACT("missile-impact"),
	
	SWITCH_BEAM("switchbeam"),
	
	/**
	 * Each main beam, from power through annihilator, has eight entries in the same order: shot,
	 * impact, charge start, charge loop, charged shot, its impact, combo and combo impact.
	 */
	POWER("powerbeam"),POWER_IMPACT("power-impact"),
	POWER_CHARGE("powercharge"),POWER_CHARGE_LOOP("powerchargeloop"),
	POWER_CHARGED("power-chargeshot"),POWER_CHARGED_IMPACT("power-chargedimpact"),
	POWER_COMBO("power-combo"),POWER_COMBO_IMPACT("power-comboimpact"),

	WAVE("wavebeam"),WAVE_IMPACT("wave-impact"),
	WAVE_CHARGE("wavecharge"),WAVE_CHARGE_LOOP("wavechargeloop"),
	WAVE_CHARGED("wave-chargeshot"),WAVE_CHARGED_IMPACT("wave-chargedimpact"),
	WAVE_COMBO("wave-combo"),WAVE_COMBO_IMPACT("wave-comboimpact"),
	
	ICE("icebeam"),ICE_IMPACT("ice-impact"),
	ICE_CHARGE("icecharge"),ICE_CHARGE_LOOP("icechargeloop"),
	ICE_CHARGED("ice-chargeshot"),ICE_CHARGED_IMPACT("ice-chargedimpact"),
	ICE_COMBO("ice-combo"),ICE_COMBO_IMPACT("ice-comboimpact"),
	
	PLASMA("plasmabeam"),PLASMA_IMPACT("plasma-impact"),
	PLASMA_CHARGE("plasmacharge"),PLASMA_CHARGE_LOOP("plasmachargeloop"),
	PLASMA_CHARGED("plasma-chargeshot"),PLASMA_CHARGED_IMPACT("plasma-chargedimpact"),
	PLASMA_COMBO("plasma-combo"),PLASMA_COMBO_IMPACT("plasma-comboimpact"),

	DARK("darkbeam"),DARK_IMPACT("dark-impact"),
	DARK_CHARGE("darkcharge"),DARK_CHARGE_LOOP("darkchargeloop"),
	DARK_CHARGED("dark-chargeshot"),DARK_CHARGED_IMPACT("dark-chargedimpact"),
	DARK_COMBO("dark-combo"),DARK_COMBO_IMPACT("dark-comboimpact"),
	
	LIGHT("lightbeam"),LIGHT_IMPACT("light-impact"),
	LIGHT_CHARGE("lightcharge"),LIGHT_CHARGE_LOOP("lightchargeloop"),
	LIGHT_CHARGED("light-chargeshot"),LIGHT_CHARGED_IMPACT("light-chargedimpact"),
	LIGHT_COMBO("light-combo"),LIGHT_COMBO_IMPACT("light-comboimpact"),
	
	ANNIHILATOR("annihilatorbeam"),ANNIHILATOR_IMPACT("annihilator-impact"),
	ANNIHILATOR_CHARGE("annihilatorcharge"),ANNIHILATOR_CHARGE_LOOP("annihilatorchargeloop"),
	ANNIHILATOR_CHARGED("annihilator-chargeshot"),ANNIHILATOR_CHARGED_IMPACT("annihilator-chargedimpact"),
	ANNIHILATOR_COMBO("annihilator-combo"),ANNIHILATOR_COMBO_IMPACT("annihilator-comboimpact"),
	
	/**
	 * The hyper beam has only a shot and an impact sound, with no charge or combo entries.
	 */
	HYPER("hyperbeam"),HYPER_IMPACT("hyper-impact"),
	
	// Visors
	SWITCH_VISOR("switchvisor"), SWITCH_VISOR_ALT("switchvisor2"), THERMAL_VISOR("thermalvisor"),
	XRAY_VISOR("xrayvisor"), DARK_VISOR("darkvisor"), ECHO_VISOR("echovisor"), COMMAND_VISOR(
			"commandvisor"),
			
	// Random stuff
	HAZARD_ALERT("hazard_alert");
	
	/**
	 * The string is used as the path as it stands, with no music. prefix, so POWER_CHARGE_LOOP
	 * maps to mc3:powerchargeloop and MISSILE_IMPACT to mc3:missile-impact, hyphen included.
	 */
	private MC3Sounds(String name) {
		ResourceLocation rl = new ResourceLocation("mc3", name);
		sound = new SoundEvent(rl).setRegistryName(rl);
		// Register directly in the vanilla sound event registry
		SoundEvent.field_187505_a.func_177775_a(-1, rl, sound);
	}
	
	/**
	 * Final and assigned in the constructor before registration, so it is set for every constant
	 * once the enum is loaded.
	 */
	public final SoundEvent sound;
}
