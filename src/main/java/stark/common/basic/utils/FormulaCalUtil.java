/*
 * Static helpers for construction quantities, plane and solid geometry, slope and right-triangle
 * solving, coordinate surveying and electrical current, voltage and efficiency formulas. Almost
 * every method is a self-contained pure formula over its arguments and shares no state with the
 * others. The exceptions read raw text fields, substituting defaults or zero for empty strings,
 * and may write results straight into Android views or show a toast instead of returning a value.
 * Several methods reject bad input by throwing IllegalArgumentException, by returning null or 0,
 * or by letting the double division produce Infinity or NaN.
 */
package stark.common.basic.utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class FormulaCalUtil {
    // 独立桩基础体积
    public static double IndependentPileFoundation(double a, double b, double lp, double u0, double tAvg, double L ) {
        double bladderFoundation = a * b;
        double lateralArea = u0 * tAvg;

        double totalVolume = (lateralArea + bladderFoundation + Math.sqrt(bladderFoundation * u0 * tAvg)) * (L - lp) / 3.0
                + bladderFoundation * lp;

        return totalVolume;
    }
    // 杯形基础体积
    public static double CupFoundation(double width, double length, double depth, double H, double h1, double a0, double b0, double m1, double n1, double m2, double n2, double c1) {
        double bottomArea = width * length; // 底面积
        double upperVolume = bottomArea * depth; // 上部体积
        double middleVolume = H * a0 * b0; // 中部体积

        return upperVolume + middleVolume + ((length + b0) * (width + a0) + (a0 * b0 + bottomArea)) * h1 / 6.0
                - ((n1 + n2) * (m1 + m2) + (m2 * n2 + m1 * n1)) * c1 / 6.0;
    }

    /**
     * 直角三角形计算：已知两直角边、直角边b和斜边、或直角边a和角度，求其余数值并显示
     */
    public static void calRightTriangle(String aStr, String bStr, String cStr, EditText etB, EditText etA, EditText etC,
            TextView tvHeight, TextView tvPerimeter, TextView tvArea, TextView tvInRadius, TextView tvHalfHypotenuse) {
        double b;
        double a;
        double c;
        // Exactly two of the three strings must be non-empty, and each branch checks which one is
        // empty. With all three filled or only one filled, the method falls through to the toast
        // and returns before touching any view. Non-numeric text makes Double.parseDouble throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(aStr) && !TextUtils.isEmpty(bStr) && TextUtils.isEmpty(cStr)) {
            b = Double.parseDouble(bStr);
            a = Double.parseDouble(aStr);
            c = Math.sqrt(a * a + b * b);
        } else if (!TextUtils.isEmpty(bStr) && !TextUtils.isEmpty(cStr) && TextUtils.isEmpty(aStr)) {
            b = Double.parseDouble(bStr);
            c = Double.parseDouble(cStr);
            a = Math.sqrt(c * c - b * b);
        } else if (!TextUtils.isEmpty(aStr) && !TextUtils.isEmpty(cStr) && TextUtils.isEmpty(bStr)) {
            // 第三个输入作为角度（°）
            a = Double.parseDouble(aStr);
            // In this branch cStr is an angle in degrees, not a hypotenuse, and a is the side
            // opposite it. Example: a=3 at 30° gives c = 3/0.5 = 6 and b = 6*cos30° ≈ 5.196.
            double rad = Math.toRadians(Double.parseDouble(cStr));
            c = a / Math.sin(rad);
            b = Math.cos(rad) * c;
        } else {
            ToastUtils.showShort("请您输入任意两个数值进行计算");
            return;
        }
        // Every derived value comes from the resolved legs a, b and hypotenuse c. Example: a=3,
        // b=4 gives c=5, height 2.4, area 6, perimeter 12, inscribed radius 6/6 = 1 and
        // circumradius 2.5.
        double height = b * a / c; // 斜边上的高
        double area = 0.5 * b * a;
        double perimeter = b + a + c;
        double inRadius = area / (perimeter / 2.0); // 内切圆半径
        double halfHypotenuse = c / 2.0; // 外接圆半径
        // The inputs are written back in four-decimal form, so the fields the user typed are
        // overwritten with the reformatted and computed values.
        etB.setText(String.format("%.4f\n", b));
        etA.setText(String.format("%.4f\n", a));
        etC.setText(String.format(" %.4f\n", c));
        tvHeight.setText(String.format(" %.4f\n", height));
        tvPerimeter.setText(String.format(" %.4f\n", perimeter));
        tvArea.setText(String.format(" %.4f\n", area));
        tvInRadius.setText(String.format(" %.4f\n", inRadius));
        tvHalfHypotenuse.setText(String.format(" %.4f\n", halfHypotenuse));
    }

    public static double getFinalWallVolume(String deductStr, String addStr, double wallLength, double wallHeight, double openingArea, double wallThickness) {
        // 获取需扣减和需增加的体积
        double deductVolume = TextUtils.isEmpty(deductStr) ? 0 : Double.parseDouble(deductStr);
        double addVolume = TextUtils.isEmpty(addStr) ? 0 : Double.parseDouble(addStr);

        // 计算墙的体积
        double wallVolume = wallLength * wallHeight * wallThickness
                - openingArea * wallThickness
                - deductVolume
                + addVolume;

        // The net volume is gross wall volume minus opening volume, minus deductVolume, plus
        // addVolume. It is divided by 1000 before it is returned.
        return wallVolume / 1000;
    }

    /**
     * Multiplies the two dimensions by the count dan; getStepArea below uses the same formula.
     */
    public static double getKickArea(double bottom, double white, int dan){
        return white * bottom * dan;
    }



    public static double getStepArea(double a, double b, int dan){
        return b * a * dan;
    }


    /**
     * This method and the other weight helpers below multiply the area by a fixed factor and do
     * nothing else.
     */
    public static double getOtherLayerWeight(double area){
        return area * 2.5;
    }


    public static double getOtherGradeWeight(double area){
        return area * 2.45;
    }

    /**
     * When L1 is empty, the result falls back to L multiplied by x.
     */
    public static double getL(String L1,double L,int x){
        return !TextUtils.isEmpty(L1) ? Double.parseDouble(L1) : L*x ;
    }

    public static double getP(String P){
        // An empty P defaults to 300, and in getR below an empty R defaults to 150.
        return !TextUtils.isEmpty(P) ? Double.parseDouble(P) : 300 ;
    }

    public static double getR(String R){
        return !TextUtils.isEmpty(R) ? Double.parseDouble(R) : 150 ;
    }

    public static double getGroundArea(double a, double b){
        return a * b;
    }

    public static double getSideArea(double bottom, double h){ //侧面面积
        return h * bottom;
    }
    public static double getSurfaceLayerWeight(double area){
        return area * 2.6;
    }

    public static double getCoarseAggregateWeight(double area){
        return area * 2.5;
    }


    public static double getCoarseAggregateWeightOther(double area){
        return area * 2.45;
    }

    public static double getUnfoldedArea(double l, double w, double h) {
        // Lateral area of a box without top or bottom, 2*(l+w)*h. Dividing by 10000 gives square
        // metres; for example l=w=h=100 gives 40000/10000 = 4. getTotalArea below is this value
        // times bucketCount.
        return 2 * (l + w) * h / 10000; // 返回展开面积（平米）
    }

    public static double getTotalArea(double l, double w, double h, double bucketCount) {
        return (l + w) * 2.0 * h * bucketCount / 10000; // 返回总面积（平米）
    }

    public static double getSingleSideArea(double width, double height, int count){
        // Uses the diagonal length sqrt(w² + h²), not an area, multiplied by count. Example: 3, 4,
        // 2 gives 10.
        return Math.sqrt((width * width + height * height)) * count;
    }


    public static double getDiTangArea(double width , double length ,double suSunLv){//面积
        // suSunLv is a percentage, so the net area is grossed up by 1/(1 - p/100). Example: 10*5
        // at 20 gives 50/0.8 = 62.5, and a rate of 100 divides by zero to give Infinity.
        double suSunWidth = suSunLv/100;
        return width * length / (1- suSunWidth);
    }

    public static double getCut(double chang , double cutChang){
        return chang - cutChang;
    }
    //裁剪长
    public static double getCutLength(double  width ,double length ){
        // Rectangle perimeter; getWallLength at the end uses the same formula.
        return (width + length) * 2D;
    }

    public static double getSquareVolume(double side) {
        return Math.pow(side, 3);
    }

    public static double getSquareSurfSqaceArea(double side) {
        return  6.0 * Math.pow(side,2);
    }

    public static double getRectangleVolume(double length, double width, double height) {
        return length * width * height;
    }

    public static double getRectangleArea(double length, double width, double height) {
        return 2.0 * (length * height + length * width + width * height);
    }

    public static double getGlobeVolume(double diameter) {
        // The diameter is halved before the sphere formulas are applied. Example: d=2 gives volume
        // 4π/3 and surface area 4π.
        return Math.PI * 4 / 3.0 * Math.pow(diameter / 2.0, 3);
    }

    public static double getGlobeSurfaceArea(double diameter) {
        return 4 * Math.PI * Math.pow(diameter / 2.0, 2);
    }

    public static double getLiqingVolumn(double m , double r , double l){
        return m * r * l;
    }

    public static double getWaterProofArea(double chang ,double kuan ,double gao){
        // Bottom face plus four side walls, with no top. getCoilMaterialUseTotal below divides
        // this same area by weightOne and then by useRate.
        return (chang * kuan) + (chang * gao * 2D)+ (kuan * gao * 2D);
    }

    //角度PHI(°) =  atan( h / d )
    public static double getPhiDegrees(double h ,double d){
        // Because atan returns values within ±90°, d=0 with h>0 yields 90 rather than an error.
        return Math.toDegrees(Math.atan(h/d));
    }

    public static double getXieBianCByHeight(double b,double h){
        return Math.sqrt(b * b + h * h);
    }


    public static double getAngleDegrees(double h ,double b){
        // asin returns NaN when h exceeds b; getBaseLength likewise returns NaN in that case.
        return Math.toDegrees(Math.asin(h/b));
    }

    public static double getBaseLength(double h ,double b){
        return Math.sqrt(b * b - h * h);
    }

    public static double getXieBianCByHorizon(double d,double h){
        return Math.sqrt(d * d + h * h);
    }

    //求取高度 height = ka * 水平长
    public static double getHeightHByHorizon(double d,double b){
        // The slope coefficient b is multiplied by the horizontal length d; getHorizonLByHeight
        // and getSlopeCoefficient below rearrange the same relation h = ka * d.
        return b * d;
    }


    //(h/d) = ka,则由此提取出的公式为
    //求取水平长 D = hight / ka;
    public static double getHorizonLByHeight(double ka ,double height){
        return height / ka;
    }
    //求取坡度ka ka = hight / d;
    public static double getSlopeCoefficient(double d ,double h){
        return h / d;
    }


    //求出斜变

    public static double getXieBianByHeightAndBottom(double m ,double n){
        return Math.sqrt(Math.pow(m ,2) + Math.pow(n ,2)) ;
    }

    public static double getXieBianByHeightAndK(double k ,double n){
        // Equals k*sqrt(n² + 1). The next method equals m*sqrt(1/k² + 1), and both treat k as the
        // multiplier between the two legs.
        return Math.sqrt(Math.pow(k * n ,2) + Math.pow(k ,2)) ;
    }

    public static double getXieBianByBottomAndK(double m ,double k){
        return Math.sqrt(Math.pow( m / k ,2) + Math.pow(m ,2)) ;
    }


    public static double getCircumferenceFromDiameter(double diameter){
        return Math.PI * diameter;
    }

    public static double getAreaFromDiameter(double diameter){
        return Math.PI * Math.pow(diameter / 2,2);
    }

    public static double getCircumferenceFromArea(double area){
        // Derived from A = πr², so C = 2πr = 2*sqrt(πA). Example: A=π gives 2π.
        // getAreaFromCircumference reverses this as C²/(4π).
        return 2 * Math.sqrt(Math.PI * area);
    }

    public static double getDiameterFromCircumference(double circumference){
        return circumference / Math.PI;
    }
    public static double getAreaFromCircumference(double circumference){
        circumference = circumference * circumference;
        return circumference / (4 * Math.PI);
    }

    public static double getDiameterFromArea(double area){
        return 2 * Math.sqrt(area / Math.PI);
    }
    public static double getPoVolume(double  a ,double b ,double h ,double r ){
        // h / tan(r) is the horizontal run of a slope at r degrees. The result is a triangular
        // prism h*run*a/2 plus a rectangular block b*a*h. Example: a=1, b=2, h=1, r=45 gives 0.5 +
        // 2 = 2.5.
        return h / Math.tan(Math.toRadians(r)) * h * a / 2.0 + b * a * h;
    }


    public static double getDiagonalLength(double S){
        // Space diagonal of a cube with side S; getChangeDiagonal below is the general box
        // diagonal.
        return Math.sqrt(3) * S;
    }

    public static double getChangeVolume(double a,double b,double h){
        return a * b * h;
    }

    public static double getChangeSurfaceArea(double a,double b,double h){
        return 2D * (a*h + a*b + b*h);
    }

    //求取对角线长
    public static double getChangeDiagonal(double k , double m ,double l ){
        return Math.sqrt(Math.pow(k ,2) + Math.pow(m ,2) + Math.pow(l ,2));
    }


    // 求取卷材的使用总量
    public static double getCoilMaterialUseTotal(double k , double m, double h,double weightOne,double useRate ){
        return (k * m + k * h * 2 + m * h * 2) / weightOne / useRate;
    }


    public static double getLanganSpacing(double length, double barDiameter, int barCount) {
        // A count of zero or less shows a toast and returns 0 instead of dividing. Otherwise there
        // are barCount+1 gaps; for example length 1000, diameter 20 and 4 bars give (1000-80)/5 =
        // 184.
        if (barCount <= 0 || barCount + 1 == 0) {
            ToastUtils.showShort("栏杆数必须大于1");
            return 0;
        }

        return (length - barDiameter * barCount) / (barCount + 1);
    }
    public static double[] coordinateForward(double startX, double startY, double distance, double angle) {

        // The angle is in degrees and is measured counter-clockwise from the positive x axis.
        // Example: start (0,0), distance 10, angle 90 ends near (0,10).
        double rad = Math.toRadians(angle);

        double deltaX = distance * Math.cos(rad);
        double deltaY = distance * Math.sin(rad);

        double endX = startX + deltaX;
        double endY = startY + deltaY;

        return new double[]{endX, endY};
    }

    public static double[] coordinateInverse(double x1, double y1, double x2, double y2) {

        double distance = Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));

        // atan2 returns an angle in (-180°, 180°] after conversion, so this is the inverse of
        // coordinateForward. Example: (0,0) to (3,4) gives distance 5 and about 53.13°.
        double angle = Math.atan2(y2 - y1, x2 - x1);
        angle = Math.toDegrees(angle);

        return new double[]{distance, angle};
    }
    public static double calculatePerimeter(double a, double b) {

        // Ramanujan's second approximation for the perimeter of an ellipse with semi-axes a and b.
        // When a equals b, x is 0 and the result is exactly 2πa.
        double x = Math.pow((a - b), 2) / Math.pow((a + b), 2);

        double h = 3 * x;
        double l = Math.PI * (a + b) * (1 + (h / (10 + Math.sqrt(4 - h))));//公式

        return l;
    }
    public static double calculateSinglePhaseAccurrentThreen(double power, double resistance, double powerFactor) {
        // A powerFactor of 0 passes these checks; resistance/0 then becomes Infinity, so the
        // current returns 0 for finite power.
        if (resistance <= 0) {
            throw new IllegalArgumentException("电阻不能为零或负数！");
        }
        if (powerFactor < 0 || powerFactor > 1) {
            throw new IllegalArgumentException("功率因数必须在0到1之间！");
        }

        double current = power / (resistance / powerFactor);

        return current;
    }
    public static double calculateTwoPhaseACCurrentOne(double line_voltage, double line_resistance, double power_factor) {

        // The quotient is scaled by 1000, as in the single-phase and three-phase variants, and
        // there is no validation, so zero arguments yield Infinity or NaN.
        double current = (line_voltage / (line_resistance * power_factor)) * 1000;
        return current;
    }
    public static double calculateTwoPhaseACCurrentTwo(double power, double line_resistance) {
        double current = power / (Math.sqrt(2) * line_resistance);
        return current;
    }
    public static double calculateTwoPhaseAccurrentThreen(double power, double resistance, double powerFactor) {

        if (resistance <= 0) {
            throw new IllegalArgumentException("电阻不能为零或负数！");
        }
        if (powerFactor < 0 || powerFactor > 1) {
            throw new IllegalArgumentException("功率因数必须在0到1之间！");
        }

        double current = power / ((Math.sqrt(2) * resistance) / powerFactor);

        return current;
    }
    public static double getVoltageOne(Double f1, Double turns1) {
        // The boxed Double parameters here and in the voltage helpers below throw
        // NullPointerException when unboxed from null.
        return turns1 / f1;
    }

    // 第二个公式的实现
    public static double getVoltageTwo(Double f2, Double turns1) {
        return turns1 * f2;
    }

    public static double getVoltageThree(Double f2, Double turns2) {
        return turns2 * f2;
    }

    public static double getStraightVoltageFour(Double magneticFluxDensity, Double Nc) {
        return Math.sqrt(magneticFluxDensity * Nc * 1000);
    }
    public static double calculateSinglePhaseACCurrentOne(double phase_voltage, double phase_resistance, double power_factor) {

        double current = (phase_voltage / (phase_resistance * power_factor)) * 1000;
        return current;
    }
    public static double calculateSinglePhaseTwo(double power, double line_resistance) {
        double current = power / line_resistance;
        return current;
    }

    /**
     * 根据功率和线电压计算三相交流电流
     *
     * @param power        功率
     * @param line_voltage 线电压
     * @return 三相交流电流计算结果
     */
    public static double calculateThreePhaseACCurrentTwo(double power, double line_voltage) {
        // 计算三相交流电流
        double current = power / (Math.sqrt(3) * line_voltage);
        return current;
    }
    public static double calculateThreePhaseACCurrentOne(double line_voltage, double line_resistance, double power_factor) {
        double current = (line_voltage * 1000) / (Math.sqrt(3) * line_resistance * power_factor);
        return current;
    }
    public static double calculateThreePhaseAccurrentThreen(double power, double resistance, double powerFactor) {
        if (resistance <= 0) {
            throw new IllegalArgumentException("电阻不能为零或负数！");
        }
        if (powerFactor < 0 || powerFactor > 1) {
            throw new IllegalArgumentException("功率因数必须在0到1之间！");
        }
        double current = power / ((Math.sqrt(3) * resistance) / powerFactor);
        return current;
    }
    public static double getTwoPhaseAcVoltageOne(Double magneticFluxDensity, Double Nc,Double cycles){
        return Nc / (cycles * (magneticFluxDensity * Math.sqrt(2)));
    }
    public static double getThreePhaseAcVoltageOne(Double magneticFluxDensity, Double Nc,Double cycles){
        return Nc / (cycles * (magneticFluxDensity * Math.sqrt(3)));
    }
    public static double getSinglePhaseAcVoltageOne(Double magneticFluxDensity, Double Nc,Double cycles){
        return Nc / (cycles * magneticFluxDensity);
    }

    public static double getSinglePhaseAcVoltageThree(Double magneticFluxDensity, Double Nc, Double cycles){
        return Nc * magneticFluxDensity / cycles;
    }

    public static double getElectricFour(Double fiberLoss, Double leakageCurrent, Double itt){
        // The arguments are unboxed and combined as sqrt(fiberLoss*1000 / (itt*leakageCurrent)).
        // getElectricByFour below has the same shape, with the divisor T*3t.
        return Math.sqrt(fiberLoss * 1000 / (itt * leakageCurrent));
    }

    public static double getElectricByFour(Double s, Double t, Double T){
        double d = T * (t * 3);
        double vB = Math.sqrt(s * 1000 / d);
        return vB;
    }

    // 线圈电压
    public static double getSingAndTwoVoltageFour(Double Ga, Double Nc,Double cycles){
        return Math.sqrt((Ga * 1000 * Nc) / cycles);
    }

    public static double getThreeVolategeFour(Double Ga, Double Nc,Double cycles){
        return Math.sqrt(Nc * (Ga * 1000) / (cycles * Math.sqrt(3)));
    }

    // 效率计算方法，接受五个参数
    public static double getEfficiency(double U1, double I, double P_out, double P_elec, int index) {
        double denominator; // 计算分数的分母

        // 根据传入的索引计算不同的分母
        switch (index) {
            case 1:
            case 2:
            case 3:
                denominator = U1 * I; // 电压和电流的乘积
                break;
            case 4:
                denominator = Math.sqrt(3) * U1 * I; // 三相电压和电流的乘积
                break;
            default:
                denominator = 0;
                break;
        }

        // 计算效率，使用P_elec作为乘数
        return (P_out / (denominator * P_elec)) * 100000;
    }

    public static double getXieBianS(double m ,double n){
        return Math.sqrt(Math.pow(m ,2) + Math.pow(n ,2)) ;
    }


    // 所需桶数
    public static double getRequiredBuckets(double coverage, double gemuTotal){
        return gemuTotal/coverage;
    }

    // 所需涂料用量
    public static double getRequiredPaint(double length, double width, double coverage,double lossRates){
        return (length*width)/ coverage/(1-lossRates/100);
    }

    // 根据功率和效率计算，接受五个参数
    @Nullable
    public static Double getVoltageFactory(double U1, double I, double P, double efficiency, int index) {
        double product = 0; // 电压和电流的乘积

        // 检查效率是否在有效范围内
        if (efficiency <= 0 || efficiency > 100) {
            ToastUtils.showShort("效率应在 0-100% 之间");
            return null;
        }

        // 将效率转换为小数
        double efficiencyDecimal = efficiency / 100;
        // Example: P=2 at 80% gives 2000/0.8 = 2500. With U1=220, I=10 and index 1, the return
        // value is 2500/2200*1000 ≈ 1136.4.
        double inputPower = P * 1000 / efficiencyDecimal;

        // 根据传入的索引计算不同的乘积
        switch (index) {
            case 1:
            case 2:
                // 单相电压和电流的乘积
                product = U1 * I;
                break;
            case 3:
            case 4:
                // 三相电压和电流的乘积
                product = Math.sqrt(3) * U1 * I;
                break;
            default:
                break;
        }

        return inputPower / product * 1000;
    }

    /**
     * 计算焦距
     * @param a 椭圆的半长轴
     * @param b 椭圆的半短轴
     * @return 焦距
     */
    public static double calculateFociDistance(double a, double b) {
        // 确保a是长轴，b是短轴
        if (a < b) {
            // 如果a小于b，交换它们的值
            double temp = a;
            a = b;
            b = temp;
        }

        // 计算焦距的一半，即c的平方
        double cSquared = a * a - b * b;

        // 检查cSquared是否小于0，如果是，则无法计算焦距
        if (cSquared < 0) {
            throw new IllegalArgumentException("长半轴必须大于等于短半轴！");
        }

        // 计算焦距
        double c = Math.sqrt(cSquared);

        // 返回焦距的两倍，即焦距
        return 2 * c;
    }

    /**
     * 计算面积 π * a * b
     * @param a 第一个半轴
     * @param b 第二个半轴
     * @return 面积
     */
    public static double calculateArea(double a, double b) {
        return a * Math.PI * b;
    }

    public static double calculateElectricOne(double power, double voltage) {
        // This and the next two methods share the same formula, power*1000/voltage.
        return power * 1000 / voltage;
    }

    public static double calculateElectricTwo(double power, double voltage) {
        return power * 1000 / voltage;
    }

    public static double calculateElectricThree(double power, double voltage) {
        return power * 1000 / voltage;
    }

    public static double getHbHeigh(Double horizontalDistance, Double baseHeight, double angle, double addHeight, double subHeight) {
        // The vertical rise tan(angle)*distance is added to the base height and then adjusted by
        // the two offsets. Example: 45°, distance 10, base 1.5 and no offsets gives 11.5.
        return Math.tan(Math.toRadians(angle)) * horizontalDistance + baseHeight + addHeight - subHeight;
    }

    public static double getInnerArea(double a, double b) {
        return a * b;
    }

    public static int getN(double total, double each) {
        // Rounds up so any remainder needs one more unit. Example: total 10, each 3 gives 4.
        return (int) Math.ceil(total / each);
    }

    public static int getRailingCountInt(double length, double spacing, double barWidth) {
        // The first bar's width is removed, and each further bar takes one spacing plus one width,
        // rounded up. Example: length 100, spacing 10, width 2 gives 98/12 ≈ 8.17, so 9.
        return (int) Math.ceil((length - barWidth) / (spacing + barWidth));
    }

    public static int getRemainingSpacing(int count, int total) {
        // Integer division drops the remainder (10/3 = 3), and a count of 0 throws
        // ArithmeticException.
        return total / count;
    }

    public static int getSpacingCount(int count) {
        return count + 1;
    }

    public static double getWallLength(double length, double width) {
        return (length + width) * 2.0;
    }


}
