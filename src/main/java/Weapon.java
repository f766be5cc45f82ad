public enum Weapon {
	BOOMERANG("Boomerang"),
	BFG("BFG"),
	HOVER("Hover"),
	HEAVYHOVER("Heavy Hover"),
	REVERSE("Reverse"),
	FIVEBALL("Five Ball"),
	THREEBALL("Three Ball"),
	GRAVITS("Gravits"),
	RAINBOW("Rainbow"),
	INFERNO("Inferno"),
	XATTACK("X-Attack"),
	TSUNAMI("Tsunami");

	final String label; //text shown in the weapon list

	Weapon(String label) {
		this.label = label;
	}
}
