/*
 * Holds named integer constants; as interface fields they are implicitly public, static and final,
 * so any implementing class can use them unqualified.
 */
package unnamed;

public interface TagConstants {
	int value181 = 181;
	int value25 = 25;
	int value161 = 161;
	int value167 = 167;
	int value159 = 159;
	int value193 = 193;
	int value23 = 23;
	int value89 = 89;
	int value177 = 177;
	int value14 = 14;
	int value180 = 180;
	int value185 = 185;
	int value4 = 4;
	int value96 = 96;
	int value176 = 176;
	int value58 = 58;
	int value3 = 3;
	int value126 = 126;
	int value55 = 55;
	int value148 = 148;
	int value182 = 182;
	int value24 = 24;
	int value16 = 16;
	int value22 = 22;
	int code1 = 1;
	int value56 = 56;
	int value178 = 178;
	int value160 = 160;
	/**
	 * Holds the same value as code1, so one switch cannot use both as case labels.
	 */
	int code1Second = 1;
	int code10 = 10;
	int value32 = 32;
	int value151 = 151;
	int value21 = 21;
	int value198 = 198;
	int value163 = 163;
	int value192 = 192;
	int value183 = 183;
	int value165 = 165;
	int value49 = 49;
	int value200 = 200;
	int value187 = 187;
	int value154 = 154;
	int value54 = 54;
	int value169 = 169;
	int value149 = 149;
	int value11 = 11;
	/**
	 * Equal to code10, so the two cannot be told apart by value at runtime.
	 */
	int code10Second = 10;
	int value57 = 57;
	int value158 = 158;
	int value162 = 162;
	int value199 = 199;
	int value128 = 128;
	int value87 = 87;
	int value9 = 9;
	int value79 = 79;
	int value184 = 184;
	int value166 = 166;
	int value153 = 153;
	int value188 = 188;
}
