/*
 * Maps each named dimension resource to the int identifier that Android's resource lookup expects,
 * so that code elsewhere can ask for a size by constant rather than by string. Every member is a
 * public static final int with no behaviour, no shared mutable state and no required call order.
 * Callers pass a constant to methods such as Resources.getDimension or getDimensionPixelSize. The
 * size itself comes from the app's resources, not from this class, and the private constructor
 * keeps the class a pure holder of constants.
 */
package com.dratarex.pingwu_android;

/**
 * The class is final and has only static members, so it is not extended or instantiated, and
 * fields are read as R$dimen.name. Each field is a static final int initialised with a literal, so
 * javac treats it as a compile-time constant and copies the literal into every class that reads
 * it. Editing a value here therefore does not change classes already compiled against the old
 * value, and both sides must be rebuilt together. The same property lets these names serve as case
 * labels in a switch.
 */
public final class R$dimen {
    /**
     * Holds an identifier, not a length: 2131165268 is a key to look up, and the width in pixels
     * is whatever getDimensionPixelSize returns for it on the running configuration. Using the raw
     * int directly as a size would give a huge, meaningless value.
     */
    public static final int board_width = 2131165268;
    /**
     * The fourteen default_ constants that follow take the consecutive values 2131165319 through
     * 2131165332, in the order their names sort as strings: circle, then line, then title. No
     * value in the class is repeated, so an identifier met at run time maps back to exactly one
     * name here.
     */
    public static final int default_circle_indicator_radius = 2131165319;
    public static final int default_circle_indicator_stroke_width = 2131165320;
    public static final int default_line_indicator_gap_width = 2131165321;
    public static final int default_line_indicator_line_height = 2131165322;
    public static final int default_line_indicator_line_width = 2131165323;
    public static final int default_line_indicator_stroke_width = 2131165324;
    public static final int default_title_indicator_clip_padding = 2131165325;
    public static final int default_title_indicator_footer_indicator_height = 2131165326;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131165327;
    public static final int default_title_indicator_footer_line_height = 2131165328;
    public static final int default_title_indicator_footer_padding = 2131165329;
    public static final int default_title_indicator_text_size = 2131165330;
    public static final int default_title_indicator_title_padding = 2131165331;
    public static final int default_title_indicator_top_padding = 2131165332;
    /**
     * At 2131165383, dividing_line_h sits directly before dp_0 (2131165384) in value, following
     * the rule that values rise with the string order of the names.
     */
    public static final int dividing_line_h = 2131165383;
    /**
     * Declared after dividing_line_h, yet its value 2131165310 falls between board_width
     * (2131165268) and the first default_ constant (2131165319), which is where its name sorts.
     * Declaration order in Java has no effect on lookups, which go only by value, so members can
     * be reordered in the source without changing behaviour.
     */
    public static final int close_img_w = 2131165310;
    /**
     * The dp_ series runs through 456 fields with consecutive values from 2131165384 to
     * 2131165839, ordered by the names as strings rather than as numbers. The number in each name
     * is part of the name only; the field's value is an identifier, and the size it stands for is
     * read from resources at run time.
     */
    public static final int dp_0 = 2131165384;
    /**
     * dp_0_5 (2131165385) sorts after dp_0 because a string that is a prefix of another comes
     * first, and before dp_1 because '0' precedes '1'.
     */
    public static final int dp_0_5 = 2131165385;
    /**
     * String ordering is why dp_1 (2131165386) is followed directly by dp_10 (2131165387) and
     * dp_100 (2131165388), while dp_2 does not appear until 2131165498, after the whole dp_1x
     * block. Adjacent values therefore do not imply adjacent numbers in the names.
     */
    public static final int dp_1 = 2131165386;
    public static final int dp_10 = 2131165387;
    public static final int dp_100 = 2131165388;
    public static final int dp_101 = 2131165389;
    public static final int dp_102 = 2131165390;
    public static final int dp_103 = 2131165391;
    public static final int dp_104 = 2131165392;
    public static final int dp_105 = 2131165393;
    public static final int dp_106 = 2131165394;
    public static final int dp_107 = 2131165395;
    public static final int dp_108 = 2131165396;
    public static final int dp_109 = 2131165397;
    public static final int dp_11 = 2131165398;
    public static final int dp_110 = 2131165399;
    public static final int dp_111 = 2131165400;
    public static final int dp_112 = 2131165401;
    public static final int dp_113 = 2131165402;
    public static final int dp_114 = 2131165403;
    public static final int dp_115 = 2131165404;
    public static final int dp_116 = 2131165405;
    public static final int dp_117 = 2131165406;
    public static final int dp_118 = 2131165407;
    public static final int dp_119 = 2131165408;
    public static final int dp_12 = 2131165409;
    public static final int dp_120 = 2131165410;
    public static final int dp_121 = 2131165411;
    public static final int dp_122 = 2131165412;
    public static final int dp_123 = 2131165413;
    public static final int dp_124 = 2131165414;
    public static final int dp_125 = 2131165415;
    public static final int dp_126 = 2131165416;
    public static final int dp_127 = 2131165417;
    public static final int dp_128 = 2131165418;
    public static final int dp_129 = 2131165419;
    public static final int dp_13 = 2131165420;
    public static final int dp_130 = 2131165421;
    public static final int dp_131 = 2131165422;
    public static final int dp_132 = 2131165423;
    public static final int dp_133 = 2131165424;
    public static final int dp_134 = 2131165425;
    public static final int dp_135 = 2131165426;
    public static final int dp_136 = 2131165427;
    public static final int dp_137 = 2131165428;
    public static final int dp_138 = 2131165429;
    public static final int dp_139 = 2131165430;
    public static final int dp_14 = 2131165431;
    public static final int dp_140 = 2131165432;
    public static final int dp_141 = 2131165433;
    public static final int dp_142 = 2131165434;
    public static final int dp_143 = 2131165435;
    public static final int dp_144 = 2131165436;
    public static final int dp_145 = 2131165437;
    public static final int dp_146 = 2131165438;
    public static final int dp_147 = 2131165439;
    public static final int dp_148 = 2131165440;
    public static final int dp_149 = 2131165441;
    public static final int dp_15 = 2131165442;
    public static final int dp_150 = 2131165443;
    public static final int dp_151 = 2131165444;
    public static final int dp_152 = 2131165445;
    public static final int dp_153 = 2131165446;
    public static final int dp_154 = 2131165447;
    public static final int dp_155 = 2131165448;
    public static final int dp_156 = 2131165449;
    public static final int dp_157 = 2131165450;
    public static final int dp_158 = 2131165451;
    public static final int dp_159 = 2131165452;
    public static final int dp_16 = 2131165453;
    public static final int dp_160 = 2131165454;
    public static final int dp_161 = 2131165455;
    public static final int dp_162 = 2131165456;
    public static final int dp_163 = 2131165457;
    public static final int dp_164 = 2131165458;
    public static final int dp_165 = 2131165459;
    public static final int dp_166 = 2131165460;
    public static final int dp_167 = 2131165461;
    public static final int dp_168 = 2131165462;
    public static final int dp_169 = 2131165463;
    public static final int dp_17 = 2131165464;
    public static final int dp_170 = 2131165465;
    public static final int dp_171 = 2131165466;
    public static final int dp_172 = 2131165467;
    public static final int dp_173 = 2131165468;
    public static final int dp_174 = 2131165469;
    public static final int dp_175 = 2131165470;
    public static final int dp_176 = 2131165471;
    public static final int dp_177 = 2131165472;
    public static final int dp_178 = 2131165473;
    public static final int dp_179 = 2131165474;
    public static final int dp_18 = 2131165475;
    public static final int dp_180 = 2131165476;
    public static final int dp_181 = 2131165477;
    public static final int dp_182 = 2131165478;
    public static final int dp_183 = 2131165479;
    public static final int dp_184 = 2131165480;
    public static final int dp_185 = 2131165481;
    public static final int dp_186 = 2131165482;
    public static final int dp_187 = 2131165483;
    public static final int dp_188 = 2131165484;
    public static final int dp_189 = 2131165485;
    public static final int dp_19 = 2131165486;
    public static final int dp_190 = 2131165487;
    public static final int dp_191 = 2131165488;
    public static final int dp_192 = 2131165489;
    public static final int dp_193 = 2131165490;
    public static final int dp_194 = 2131165491;
    public static final int dp_195 = 2131165492;
    public static final int dp_196 = 2131165493;
    public static final int dp_197 = 2131165494;
    public static final int dp_198 = 2131165495;
    public static final int dp_199 = 2131165496;
    /**
     * dp_1_5 (2131165497) lands after dp_199 and before dp_2 because '_' has a higher character
     * code than every digit, so it sorts after '9' yet the leading '1' still keeps it ahead of
     * '2'.
     */
    public static final int dp_1_5 = 2131165497;
    public static final int dp_2 = 2131165498;
    public static final int dp_20 = 2131165499;
    public static final int dp_200 = 2131165500;
    public static final int dp_201 = 2131165501;
    public static final int dp_202 = 2131165502;
    public static final int dp_203 = 2131165503;
    public static final int dp_204 = 2131165504;
    public static final int dp_205 = 2131165505;
    public static final int dp_206 = 2131165506;
    public static final int dp_207 = 2131165507;
    public static final int dp_208 = 2131165508;
    public static final int dp_209 = 2131165509;
    public static final int dp_21 = 2131165510;
    public static final int dp_210 = 2131165511;
    public static final int dp_211 = 2131165512;
    public static final int dp_212 = 2131165513;
    public static final int dp_213 = 2131165514;
    public static final int dp_214 = 2131165515;
    public static final int dp_215 = 2131165516;
    public static final int dp_216 = 2131165517;
    public static final int dp_217 = 2131165518;
    public static final int dp_218 = 2131165519;
    public static final int dp_219 = 2131165520;
    public static final int dp_22 = 2131165521;
    public static final int dp_220 = 2131165522;
    public static final int dp_221 = 2131165523;
    public static final int dp_222 = 2131165524;
    public static final int dp_223 = 2131165525;
    public static final int dp_224 = 2131165526;
    public static final int dp_225 = 2131165527;
    public static final int dp_226 = 2131165528;
    public static final int dp_227 = 2131165529;
    public static final int dp_228 = 2131165530;
    public static final int dp_229 = 2131165531;
    public static final int dp_23 = 2131165532;
    public static final int dp_230 = 2131165533;
    public static final int dp_231 = 2131165534;
    public static final int dp_232 = 2131165535;
    public static final int dp_233 = 2131165536;
    public static final int dp_234 = 2131165537;
    public static final int dp_235 = 2131165538;
    public static final int dp_236 = 2131165539;
    public static final int dp_237 = 2131165540;
    public static final int dp_238 = 2131165541;
    public static final int dp_239 = 2131165542;
    public static final int dp_24 = 2131165543;
    public static final int dp_240 = 2131165544;
    public static final int dp_241 = 2131165545;
    public static final int dp_242 = 2131165546;
    public static final int dp_243 = 2131165547;
    public static final int dp_244 = 2131165548;
    public static final int dp_245 = 2131165549;
    public static final int dp_246 = 2131165550;
    public static final int dp_247 = 2131165551;
    public static final int dp_248 = 2131165552;
    public static final int dp_249 = 2131165553;
    public static final int dp_25 = 2131165554;
    public static final int dp_250 = 2131165555;
    public static final int dp_251 = 2131165556;
    public static final int dp_252 = 2131165557;
    public static final int dp_253 = 2131165558;
    public static final int dp_254 = 2131165559;
    public static final int dp_255 = 2131165560;
    public static final int dp_256 = 2131165561;
    public static final int dp_257 = 2131165562;
    public static final int dp_258 = 2131165563;
    public static final int dp_259 = 2131165564;
    public static final int dp_26 = 2131165565;
    public static final int dp_260 = 2131165566;
    public static final int dp_261 = 2131165567;
    public static final int dp_262 = 2131165568;
    public static final int dp_263 = 2131165569;
    public static final int dp_264 = 2131165570;
    public static final int dp_265 = 2131165571;
    public static final int dp_266 = 2131165572;
    public static final int dp_267 = 2131165573;
    public static final int dp_268 = 2131165574;
    public static final int dp_269 = 2131165575;
    public static final int dp_27 = 2131165576;
    public static final int dp_270 = 2131165577;
    public static final int dp_271 = 2131165578;
    public static final int dp_272 = 2131165579;
    public static final int dp_273 = 2131165580;
    public static final int dp_274 = 2131165581;
    public static final int dp_275 = 2131165582;
    public static final int dp_276 = 2131165583;
    public static final int dp_277 = 2131165584;
    public static final int dp_278 = 2131165585;
    public static final int dp_279 = 2131165586;
    public static final int dp_28 = 2131165587;
    public static final int dp_280 = 2131165588;
    public static final int dp_281 = 2131165589;
    public static final int dp_282 = 2131165590;
    public static final int dp_283 = 2131165591;
    public static final int dp_284 = 2131165592;
    public static final int dp_285 = 2131165593;
    public static final int dp_286 = 2131165594;
    public static final int dp_287 = 2131165595;
    public static final int dp_288 = 2131165596;
    public static final int dp_289 = 2131165597;
    public static final int dp_29 = 2131165598;
    public static final int dp_290 = 2131165599;
    public static final int dp_291 = 2131165600;
    public static final int dp_292 = 2131165601;
    public static final int dp_293 = 2131165602;
    public static final int dp_294 = 2131165603;
    public static final int dp_295 = 2131165604;
    public static final int dp_296 = 2131165605;
    public static final int dp_297 = 2131165606;
    public static final int dp_298 = 2131165607;
    public static final int dp_299 = 2131165608;
    /**
     * The block from dp_3 (2131165609) to dp_3_5 (2131165720) spans 112 values: dp_3 itself, dp_30
     * to dp_39 (10), dp_300 to dp_399 (100), and dp_3_5. That is 1 + 10 + 100 + 1 = 112, which
     * matches 2131165720 − 2131165609 + 1.
     */
    public static final int dp_3 = 2131165609;
    public static final int dp_30 = 2131165610;
    public static final int dp_300 = 2131165611;
    public static final int dp_301 = 2131165612;
    public static final int dp_302 = 2131165613;
    public static final int dp_303 = 2131165614;
    public static final int dp_304 = 2131165615;
    public static final int dp_305 = 2131165616;
    public static final int dp_306 = 2131165617;
    public static final int dp_307 = 2131165618;
    public static final int dp_308 = 2131165619;
    public static final int dp_309 = 2131165620;
    public static final int dp_31 = 2131165621;
    public static final int dp_310 = 2131165622;
    public static final int dp_311 = 2131165623;
    public static final int dp_312 = 2131165624;
    public static final int dp_313 = 2131165625;
    public static final int dp_314 = 2131165626;
    public static final int dp_315 = 2131165627;
    public static final int dp_316 = 2131165628;
    public static final int dp_317 = 2131165629;
    public static final int dp_318 = 2131165630;
    public static final int dp_319 = 2131165631;
    public static final int dp_32 = 2131165632;
    public static final int dp_320 = 2131165633;
    public static final int dp_321 = 2131165634;
    public static final int dp_322 = 2131165635;
    public static final int dp_323 = 2131165636;
    public static final int dp_324 = 2131165637;
    public static final int dp_325 = 2131165638;
    public static final int dp_326 = 2131165639;
    public static final int dp_327 = 2131165640;
    public static final int dp_328 = 2131165641;
    public static final int dp_329 = 2131165642;
    public static final int dp_33 = 2131165643;
    public static final int dp_330 = 2131165644;
    public static final int dp_331 = 2131165645;
    public static final int dp_332 = 2131165646;
    public static final int dp_333 = 2131165647;
    public static final int dp_334 = 2131165648;
    public static final int dp_335 = 2131165649;
    public static final int dp_336 = 2131165650;
    public static final int dp_337 = 2131165651;
    public static final int dp_338 = 2131165652;
    public static final int dp_339 = 2131165653;
    public static final int dp_34 = 2131165654;
    public static final int dp_340 = 2131165655;
    public static final int dp_341 = 2131165656;
    public static final int dp_342 = 2131165657;
    public static final int dp_343 = 2131165658;
    public static final int dp_344 = 2131165659;
    public static final int dp_345 = 2131165660;
    public static final int dp_346 = 2131165661;
    public static final int dp_347 = 2131165662;
    public static final int dp_348 = 2131165663;
    public static final int dp_349 = 2131165664;
    public static final int dp_35 = 2131165665;
    public static final int dp_350 = 2131165666;
    public static final int dp_351 = 2131165667;
    public static final int dp_352 = 2131165668;
    public static final int dp_353 = 2131165669;
    public static final int dp_354 = 2131165670;
    public static final int dp_355 = 2131165671;
    public static final int dp_356 = 2131165672;
    public static final int dp_357 = 2131165673;
    public static final int dp_358 = 2131165674;
    public static final int dp_359 = 2131165675;
    public static final int dp_36 = 2131165676;
    public static final int dp_360 = 2131165677;
    public static final int dp_361 = 2131165678;
    public static final int dp_362 = 2131165679;
    public static final int dp_363 = 2131165680;
    public static final int dp_364 = 2131165681;
    public static final int dp_365 = 2131165682;
    public static final int dp_366 = 2131165683;
    public static final int dp_367 = 2131165684;
    public static final int dp_368 = 2131165685;
    public static final int dp_369 = 2131165686;
    public static final int dp_37 = 2131165687;
    public static final int dp_370 = 2131165688;
    public static final int dp_371 = 2131165689;
    public static final int dp_372 = 2131165690;
    public static final int dp_373 = 2131165691;
    public static final int dp_374 = 2131165692;
    public static final int dp_375 = 2131165693;
    public static final int dp_376 = 2131165694;
    public static final int dp_377 = 2131165695;
    public static final int dp_378 = 2131165696;
    public static final int dp_379 = 2131165697;
    public static final int dp_38 = 2131165698;
    public static final int dp_380 = 2131165699;
    public static final int dp_381 = 2131165700;
    public static final int dp_382 = 2131165701;
    public static final int dp_383 = 2131165702;
    public static final int dp_384 = 2131165703;
    public static final int dp_385 = 2131165704;
    public static final int dp_386 = 2131165705;
    public static final int dp_387 = 2131165706;
    public static final int dp_388 = 2131165707;
    public static final int dp_389 = 2131165708;
    public static final int dp_39 = 2131165709;
    public static final int dp_390 = 2131165710;
    public static final int dp_391 = 2131165711;
    public static final int dp_392 = 2131165712;
    public static final int dp_393 = 2131165713;
    public static final int dp_394 = 2131165714;
    public static final int dp_395 = 2131165715;
    public static final int dp_396 = 2131165716;
    public static final int dp_397 = 2131165717;
    public static final int dp_398 = 2131165718;
    public static final int dp_399 = 2131165719;
    /**
     * dp_3_5 closes the dp_3 block by the same underscore-after-digit rule, and dp_4 (2131165721)
     * follows it directly.
     */
    public static final int dp_3_5 = 2131165720;
    public static final int dp_4 = 2131165721;
    public static final int dp_40 = 2131165722;
    public static final int dp_400 = 2131165723;
    public static final int dp_401 = 2131165724;
    public static final int dp_402 = 2131165725;
    public static final int dp_403 = 2131165726;
    public static final int dp_404 = 2131165727;
    public static final int dp_405 = 2131165728;
    public static final int dp_406 = 2131165729;
    public static final int dp_407 = 2131165730;
    public static final int dp_408 = 2131165731;
    public static final int dp_409 = 2131165732;
    public static final int dp_41 = 2131165733;
    public static final int dp_410 = 2131165734;
    public static final int dp_411 = 2131165735;
    public static final int dp_412 = 2131165736;
    public static final int dp_413 = 2131165737;
    public static final int dp_414 = 2131165738;
    public static final int dp_415 = 2131165739;
    public static final int dp_416 = 2131165740;
    public static final int dp_417 = 2131165741;
    public static final int dp_418 = 2131165742;
    public static final int dp_419 = 2131165743;
    public static final int dp_42 = 2131165744;
    public static final int dp_420 = 2131165745;
    public static final int dp_421 = 2131165746;
    public static final int dp_422 = 2131165747;
    public static final int dp_423 = 2131165748;
    public static final int dp_424 = 2131165749;
    public static final int dp_425 = 2131165750;
    public static final int dp_426 = 2131165751;
    public static final int dp_427 = 2131165752;
    public static final int dp_428 = 2131165753;
    public static final int dp_429 = 2131165754;
    public static final int dp_43 = 2131165755;
    public static final int dp_430 = 2131165756;
    public static final int dp_431 = 2131165757;
    public static final int dp_432 = 2131165758;
    public static final int dp_433 = 2131165759;
    public static final int dp_434 = 2131165760;
    public static final int dp_435 = 2131165761;
    public static final int dp_436 = 2131165762;
    public static final int dp_437 = 2131165763;
    public static final int dp_438 = 2131165764;
    public static final int dp_439 = 2131165765;
    public static final int dp_44 = 2131165766;
    public static final int dp_440 = 2131165767;
    public static final int dp_441 = 2131165768;
    public static final int dp_442 = 2131165769;
    public static final int dp_443 = 2131165770;
    public static final int dp_444 = 2131165771;
    public static final int dp_445 = 2131165772;
    public static final int dp_446 = 2131165773;
    public static final int dp_447 = 2131165774;
    public static final int dp_448 = 2131165775;
    public static final int dp_449 = 2131165776;
    public static final int dp_45 = 2131165777;
    public static final int dp_450 = 2131165778;
    public static final int dp_46 = 2131165779;
    public static final int dp_47 = 2131165780;
    public static final int dp_48 = 2131165781;
    public static final int dp_49 = 2131165782;
    /**
     * The four-hundreds stop at dp_450 (2131165778), and values continue with dp_46 (2131165779).
     * The only later three-digit name in this range is dp_490 (2131165783), placed right after
     * dp_49 (2131165782). No fields exist for dp_451 to dp_489, so no identifiers are spent on
     * them.
     */
    public static final int dp_490 = 2131165783;
    /**
     * dp_4_5 (2131165784) follows dp_490 because '_' sorts after '9', and it precedes dp_5
     * (2131165785).
     */
    public static final int dp_4_5 = 2131165784;
    public static final int dp_5 = 2131165785;
    public static final int dp_50 = 2131165786;
    public static final int dp_51 = 2131165787;
    public static final int dp_52 = 2131165788;
    public static final int dp_53 = 2131165789;
    public static final int dp_54 = 2131165790;
    public static final int dp_55 = 2131165791;
    public static final int dp_56 = 2131165792;
    public static final int dp_57 = 2131165793;
    public static final int dp_58 = 2131165794;
    public static final int dp_59 = 2131165795;
    public static final int dp_6 = 2131165796;
    public static final int dp_60 = 2131165797;
    public static final int dp_61 = 2131165798;
    public static final int dp_62 = 2131165799;
    public static final int dp_63 = 2131165800;
    public static final int dp_64 = 2131165801;
    public static final int dp_65 = 2131165802;
    public static final int dp_66 = 2131165803;
    public static final int dp_67 = 2131165804;
    public static final int dp_68 = 2131165805;
    public static final int dp_69 = 2131165806;
    public static final int dp_7 = 2131165807;
    public static final int dp_70 = 2131165808;
    public static final int dp_71 = 2131165809;
    public static final int dp_72 = 2131165810;
    public static final int dp_73 = 2131165811;
    public static final int dp_74 = 2131165812;
    public static final int dp_75 = 2131165813;
    public static final int dp_76 = 2131165814;
    public static final int dp_77 = 2131165815;
    public static final int dp_78 = 2131165816;
    public static final int dp_79 = 2131165817;
    public static final int dp_8 = 2131165818;
    public static final int dp_80 = 2131165819;
    public static final int dp_81 = 2131165820;
    public static final int dp_82 = 2131165821;
    public static final int dp_83 = 2131165822;
    public static final int dp_84 = 2131165823;
    public static final int dp_85 = 2131165824;
    public static final int dp_86 = 2131165825;
    public static final int dp_87 = 2131165826;
    public static final int dp_88 = 2131165827;
    public static final int dp_89 = 2131165828;
    public static final int dp_9 = 2131165829;
    public static final int dp_90 = 2131165830;
    public static final int dp_91 = 2131165831;
    public static final int dp_92 = 2131165832;
    public static final int dp_93 = 2131165833;
    public static final int dp_94 = 2131165834;
    public static final int dp_95 = 2131165835;
    public static final int dp_96 = 2131165836;
    public static final int dp_97 = 2131165837;
    public static final int dp_98 = 2131165838;
    /**
     * dp_99 at 2131165839 ends the dp_ series, and the next value in the class,
     * item_single_title_text_s, is 2131165888. Values here are not one contiguous run, so code
     * cannot step from one constant to the next by adding one across groups.
     */
    public static final int dp_99 = 2131165839;
    /**
     * The ten constants from here to search_text_s are single named sizes rather than numbered
     * series. Their values still rise in name order, for example item_single_title_text_s
     * 2131165888 then item_time_text_s 2131165889, with large gaps between unrelated names.
     */
    public static final int item_single_title_text_s = 2131165888;
    public static final int item_time_text_s = 2131165889;
    public static final int margin_left_right = 2131166193;
    public static final int middle_margin = 2131166268;
    /**
     * For a margin such as this one, Resources.getDimensionPixelOffset truncates the scaled value
     * to an int. getDimensionPixelSize instead rounds it and returns at least one pixel for a
     * non-zero size, so the method the caller picks decides the result, not this constant.
     */
    public static final int normal_margin = 2131166479;
    public static final int normal_radius = 2131166480;
    /**
     * Ordering is by character code, so uppercase 'R' before 'S' keeps rippleRadius (2131166498)
     * ahead of rippleStrokeWidth (2131166499). Field names are case-sensitive, so callers must use
     * the camel-case spelling exactly as declared.
     */
    public static final int rippleRadius = 2131166498;
    public static final int rippleStrokeWidth = 2131166499;
    public static final int search_input_h = 2131166500;
    public static final int search_text_s = 2131166501;
    /**
     * The sp_ series has sixteen fields with consecutive values 2131166504 to 2131166519, again in
     * string order, so sp_10 comes first and sp_7, sp_8 and sp_9 come last. These identifiers are
     * looked up through Resources in the same way as the dp_ ones.
     */
    public static final int sp_10 = 2131166504;
    public static final int sp_11 = 2131166505;
    public static final int sp_12 = 2131166506;
    public static final int sp_13 = 2131166507;
    public static final int sp_14 = 2131166508;
    public static final int sp_15 = 2131166509;
    public static final int sp_16 = 2131166510;
    public static final int sp_17 = 2131166511;
    public static final int sp_18 = 2131166512;
    /**
     * sp_18 (2131166512) and sp_20 (2131166513) are adjacent because no sp_19 is declared, and
     * sp_24 is likewise followed directly by sp_35. A size with no field here cannot be looked up
     * through this class.
     */
    public static final int sp_20 = 2131166513;
    public static final int sp_24 = 2131166514;
    public static final int sp_35 = 2131166515;
    public static final int sp_36 = 2131166516;
    public static final int sp_7 = 2131166517;
    public static final int sp_8 = 2131166518;
    public static final int sp_9 = 2131166519;
    /**
     * title_bar_h at 2131166525 is the highest value in the class. It is six above sp_9
     * (2131166519), so some values between them are held by no field here.
     */
    public static final int title_bar_h = 2131166525;

    /**
     * The private constructor with an empty body stops code outside the class from creating
     * instances. No instance is ever needed, since every field is static and is read through the
     * class name.
     */
    private R$dimen() {
    }
}
