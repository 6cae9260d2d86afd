// Stand-in server of the app's backend, for tests and the start command: products, basket, orders, reviews.
package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * SearchActiveProducts, GetProductCriterias, GetOrganizationProduct, CalculatePriceForShoppingCart,
 * AddProductToShoppingCart, EditProductInShoppingCart, GetShoppingCart, RemoveProductFromShoppingCart,
 * GetShoppingCoupons, GetOrder, GetReviews, GetMyReviews, Review, RemoveReview, and the billing
 * provider's side of paying for a service: GetIdentityCreditCards, GetCreditCards, RemoveCreditCard,
 * GetParameters with a key pattern as Filter (the payment types ask for "*1|*2": alternatives split
 * by "|", "*" matching any text; other GetParameters go on to the operation registered before),
 * CalculateInstallments, ServicePaymentTransaction, UpdateServicePaymentTransactionFor3DS, CreatePaymentLink.
 * A payment service's price is its "serviceFee" record (service; amount, CurrencyCode) and its
 * installment plans its "installmentPlan" records (service; Installment, Rate). No money is
 * taken: a payment is recorded as a "payment" record (TransactionID, owner, organization, service,
 * card, PaymentTypeID, installments, total of the installment offer chosen, status = paid, or waiting3ds until the 3-D Secure step is
 * confirmed).
 *
 * <p>Records: "product" (ProductInfoBasic / ProductInfo / ProductDefinition elements, ProductID the
 * id; organization = owner's IdentityNo, service = the product-list service it is sold under,
 * criteria = the ParameterIDs it matches, comma-separated); "productCriteria" (organization,
 * service; FilterID, Type, Title) with "productCriteriaParameter" (filter = FilterID; ParameterID,
 * Title); "productFeature" (product; FeatureID, FeatureType, FeatureSelectable, FeatureTitle,
 * FeatureValue, FeatureValueDesc); "cartLine" (owner, CartItemKey, product, Count): a person's
 * basket, whose totals are computed from the product prices; "coupon" (organization; Campaign
 * elements); "order" (owner; OrderID) with "orderLine" (order, product, Count); "review" (owner,
 * organization, product; ReviewKey, Subject, Comment, Rating, Date, ReviewType); "card" (owner;
 * CreditCard elements such as CreditCardID, MaskedCcNumber, ExpMonth, ExpYear, Holder, Secure3d).
 */
final class ShopArea {

    private ShopArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("SearchActiveProducts", ShopArea::searchActiveProducts);
        operations.put("GetProductCriterias", ShopArea::getProductCriterias);
        operations.put("GetOrganizationProduct", ShopArea::getOrganizationProduct);
        operations.put("CalculatePriceForShoppingCart", ShopArea::calculatePrice);
        operations.put("AddProductToShoppingCart", ShopArea::addProductToShoppingCart);
        operations.put("EditProductInShoppingCart", ShopArea::editProductInShoppingCart);
        operations.put("GetShoppingCart", ShopArea::getShoppingCart);
        operations.put("RemoveProductFromShoppingCart", ShopArea::removeProductFromShoppingCart);
        operations.put("GetShoppingCoupons", ShopArea::getShoppingCoupons);
        operations.put("GetOrder", ShopArea::getOrder);
        operations.put("GetReviews", ShopArea::getReviews);
        operations.put("GetMyReviews", ShopArea::getMyReviews);
        operations.put("Review", ShopArea::review);
        operations.put("RemoveReview", ShopArea::removeReview);
        operations.put("GetIdentityCreditCards", ShopArea::creditCards);
        operations.put("GetCreditCards", ShopArea::creditCards);
        operations.put("RemoveCreditCard", ShopArea::removeCreditCard);
        operations.put("CalculateInstallments", ShopArea::calculateInstallments);
        operations.put("ServicePaymentTransaction", ShopArea::servicePaymentTransaction);
        operations.put("UpdateServicePaymentTransactionFor3DS", ShopArea::updateFor3ds);
        operations.put("CreatePaymentLink", ShopArea::createPaymentLink);
        Operation parameters = operations.get("GetParameters");
        operations.put("GetParameters", (request, state) -> request.get("Filter").contains("*") || parameters == null
                ? parametersByKeyPattern(request, state) : parameters.handle(request, state));
    }

    // ---- products

    /** The active products of IdentityNo sold under ServiceID, narrowed by SearchString and each Filter|N (one of the parameters sent under it), paged. */
    private static Reply searchActiveProducts(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> filters = request.filters();
        String search = filters.getOrDefault("SearchString", "").toLowerCase(Locale.ROOT);
        List<String> rows = new ArrayList<>();
        for (Map<String, String> product : state.findAll("product", "organization", request.get("IdentityNo"))) {
            if (!request.get("ServiceID").isEmpty() && !request.get("ServiceID").equalsIgnoreCase(product.get("service"))) {
                continue;
            }
            if (!search.isEmpty() && !product.getOrDefault("ProductShortName", "").toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            boolean matches = true;
            for (Map.Entry<String, String> filter : filters.entrySet()) {
                if (filter.getKey().startsWith("Filter|") && request.element("Filters").all("Filter").stream().noneMatch(sent -> sent.get("Type").equals(filter.getKey())
                        && List.of(product.getOrDefault("criteria", "").split(",")).contains(sent.get("Value")))) {
                    matches = false;
                }
            }
            if (matches) {
                rows.add(productBasicXml(state, product, "Product"));
            }
        }
        int offset = number(filters.get("Offset"), 0);
        int limit = number(filters.get("Limit"), 20);
        StringBuilder page = new StringBuilder("<Products>");
        for (int i = offset; i < Math.min(rows.size(), offset + limit); i++) {
            page.append(rows.get(i));
        }
        return Reply.ok(request).raw(page.append("</Products>").toString());
    }

    /** The filters of IdentityNo's product service ServiceID, each with its parameters and how many products match them. */
    private static Reply getProductCriterias(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        StringBuilder xml = new StringBuilder("<Filters>");
        for (Map<String, String> filter : state.findAll("productCriteria", "organization", request.get("IdentityNo"))) {
            if (!request.get("ServiceID").equalsIgnoreCase(filter.get("service"))) {
                continue;
            }
            xml.append("<Filter>").append(Reply.fields(filter)).append("<Parameters>");
            for (Map<String, String> parameter : state.findAll("productCriteriaParameter", "filter", filter.get("FilterID"))) {
                int count = 0;
                for (Map<String, String> product : state.findAll("product", "service", filter.get("service"))) {
                    if (List.of(product.getOrDefault("criteria", "").split(",")).contains(parameter.get("ParameterID"))) {
                        count++;
                    }
                }
                xml.append("<Parameter>").append(Reply.fields(parameter)).append(Reply.element("Count", String.valueOf(count)))
                        .append("</Parameter>");
            }
            xml.append("</Parameters></Filter>");
        }
        return Reply.ok(request).raw(xml.append("</Filters>").toString());
    }

    /** ProductID of organization IdentityNo with its definition, features, price, owner and ratings. */
    private static Reply getOrganizationProduct(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> product = product(state, request.get("ProductID"));
        if (product == null || !product.get("organization").equalsIgnoreCase(request.get("IdentityNo"))) {
            return Reply.fail(request, "PR100", "No product " + request.get("ProductID"));
        }
        StringBuilder features = new StringBuilder("<Features>");
        for (Map<String, String> feature : state.findAll("productFeature", "product", product.get("ProductID"))) {
            features.append("<Feature>").append(Reply.element("FeatureID", feature.get("FeatureID")))
                    .append(Reply.element("FeatureType", feature.get("FeatureType")))
                    .append(Reply.element("FeatureSelectable", feature.getOrDefault("FeatureSelectable", "false")))
                    .append("<FeatureDefinitions><FeatureDefinition>")
                    .append(Reply.element("FeatureTitle", feature.get("FeatureTitle")))
                    .append(Reply.element("FeatureValue", feature.get("FeatureValue")))
                    .append(Reply.element("FeatureValueDesc", feature.get("FeatureValueDesc")))
                    .append("</FeatureDefinition></FeatureDefinitions></Feature>");
        }
        String xml = "<ProductInfo>"
                + Reply.element("ProductID", product.get("ProductID"))
                + Reply.element("IsActive", "true")
                + Reply.element("ShowPrice", "true")
                + Reply.element("ProductStockUnit", product.getOrDefault("ProductStockUnit", "1"))
                + Reply.element("ProductStockUnitDesc", product.getOrDefault("ProductStockUnitDesc", ""))
                + Reply.element("ProductExchangeType", product.get("ProductExchangeType"))
                + Reply.element("ProductExchangeTypeDesc", product.get("ProductExchangeTypeDesc"))
                + "<ProductPrices><ProductPrice>"
                + Reply.element("Value", product.get("ProductPriceValue"))
                + Reply.element("ListValue", product.get("ProductListPriceValue"))
                + "</ProductPrice></ProductPrices>"
                + "<ProductDefinitions><ProductDefinition>"
                + Reply.element("ProductShortName", product.get("ProductShortName"))
                + Reply.element("ProductFullName", product.get("ProductFullName"))
                + Reply.element("ProductDesc", product.get("ProductDesc"))
                + features.append("</Features>")
                + "</ProductDefinition></ProductDefinitions>"
                + organizationXml(state, product.get("organization"))
                + ratingsXml(state, product.get("ProductID"))
                + "</ProductInfo>";
        return Reply.ok(request).raw(xml);
    }

    /** The price of Count pieces of ProductID: TotalPrice and TotalListPrice. */
    private static Reply calculatePrice(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> product = product(state, request.get("ProductID"));
        if (product == null) {
            return Reply.fail(request, "PR100", "No product " + request.get("ProductID"));
        }
        int count = number(request.get("Count"), 0);
        return Reply.ok(request)
                .add("TotalListPrice", price(product, "ProductListPriceValue") * count)
                .add("TotalPrice", price(product, "ProductPriceValue") * count);
    }

    // ---- basket

    /** Puts Count pieces of ProductID into the session person's basket as a new line: its CartItemKey. */
    private static Reply addProductToShoppingCart(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> product = product(state, request.get("ProductID"));
        int count = number(request.get("Count"), 0);
        if (product == null || count < 1) {
            return Reply.fail(request, "PR101", "A product and a count of at least one are needed");
        }
        String key = state.newId("CK");
        state.insert("cartLine", Map.of("owner", session.identityNo, "CartItemKey", key,
                "product", product.get("ProductID"), "Count", String.valueOf(count)));
        return Reply.ok(request).add("CartItemKey", key);
    }

    /** Sets the count of the session person's basket line CartItemKey. */
    private static Reply editProductInShoppingCart(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> line = cartLine(state, session, request.get("CartItemKey"));
        int count = number(request.get("Count"), 0);
        if (line == null || count < 1) {
            return Reply.fail(request, "PR102", "No basket line " + request.get("CartItemKey") + " or a count below one");
        }
        line.put("Count", String.valueOf(count));
        return Reply.ok(request);
    }

    /** The session person's basket: its lines and totals. */
    private static Reply getShoppingCart(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> lines = state.findAll("cartLine", "owner", session.identityNo);
        return Reply.ok(request).raw("<ShoppingCart>" + Reply.element("ShoppingCartID", "SC" + session.identityNo)
                + linesXml(state, lines, "Products", "Product") + "</ShoppingCart>");
    }

    /** Takes the session person's basket line CartItemKey out. */
    private static Reply removeProductFromShoppingCart(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> line = cartLine(state, session, request.get("CartItemKey"));
        if (line == null) {
            return Reply.fail(request, "PR102", "No basket line " + request.get("CartItemKey"));
        }
        state.remove("cartLine", line);
        return Reply.ok(request);
    }

    /** The coupons of the organizations whose products are in the session person's basket. */
    private static Reply getShoppingCoupons(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> coupons = new ArrayList<>();
        for (Map<String, String> line : state.findAll("cartLine", "owner", session.identityNo)) {
            Map<String, String> product = product(state, line.get("product"));
            for (Map<String, String> coupon : state.findAll("coupon", "organization", product == null ? null : product.get("organization"))) {
                if (!coupons.contains(coupon)) {
                    coupons.add(coupon);
                }
            }
        }
        return Reply.ok(request).rows("Campaigns", "Campaign", coupons);
    }

    /** The session person's order OrderID: its lines and totals. */
    private static Reply getOrder(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> order = state.find("order", "OrderID", request.get("OrderID"));
        if (order == null || !session.identityNo.equalsIgnoreCase(order.get("owner"))) {
            return Reply.fail(request, "PR103", "No order " + request.get("OrderID"));
        }
        return Reply.ok(request).raw("<Order>" + Reply.element("OrderID", order.get("OrderID"))
                + linesXml(state, state.findAll("orderLine", "order", order.get("OrderID")), null, "OrderProduct") + "</Order>");
    }

    // ---- reviews

    /** The reviews of organization IdentityNo itself, or of its ProductID (ReviewType 1, product), newest first, paged. */
    private static Reply getReviews(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> review : state.findAll("review", "organization", request.get("IdentityNo"))) {
            if (request.get("ProductID").equalsIgnoreCase(review.getOrDefault("product", ""))) {
                found.add(0, review);
            }
        }
        Map<String, String> filters = request.filters();
        int offset = number(filters.get("Offset"), 0);
        int limit = number(filters.get("Limit"), 20);
        StringBuilder xml = new StringBuilder("<Reviews>");
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
            xml.append(reviewXml(state, found.get(i)));
        }
        return Reply.ok(request).add("TotalReviewCount", found.size()).raw(xml.append("</Reviews>").toString());
    }

    /** The session person's reviews, Count at a time from NextKey (an offset). */
    private static Reply getMyReviews(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> mine = state.findAll("review", "owner", session.identityNo);
        int from = number(request.get("NextKey"), 0);
        int to = Math.min(mine.size(), from + number(request.get("Count"), 20));
        StringBuilder xml = new StringBuilder("<Reviews>");
        for (int i = from; i < to; i++) {
            xml.append(reviewXml(state, mine.get(i)));
        }
        return Reply.ok(request).raw(xml.append("</Reviews>").toString()).add("NextKey", to < mine.size() ? String.valueOf(to) : "");
    }

    /** A review by the session person of organization IdentityNo (or its ProductID): a Rating of 1 to 5, a Subject and a Comment. */
    private static Reply review(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        int rating = number(request.get("Rating"), 0);
        if (rating < 1 || rating > 5 || request.get("Subject").isBlank() || request.get("Comment").isBlank()) {
            return Reply.fail(request, "RV100", "A review needs a subject, a comment and a rating of 1 to 5");
        }
        if (request.has("ProductID") && product(state, request.get("ProductID")) == null) {
            return Reply.fail(request, "PR100", "No product " + request.get("ProductID"));
        }
        state.insert("review", Map.of("owner", session.identityNo, "organization", request.get("IdentityNo"),
                "product", request.get("ProductID"), "ReviewKey", state.newId("RV"), "Subject", request.get("Subject"),
                "Comment", request.get("Comment"), "Rating", String.valueOf(rating), "Date", State.now(),
                "ReviewType", request.get("ReviewType")));
        return Reply.ok(request);
    }

    /** Removes the session person's review ReviewKey. */
    private static Reply removeReview(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> review = state.find("review", "ReviewKey", request.get("ReviewKey"));
        if (review == null || !session.identityNo.equalsIgnoreCase(review.get("owner"))) {
            return Reply.fail(request, "RV101", "No review " + request.get("ReviewKey") + " of yours");
        }
        state.remove("review", review);
        return Reply.ok(request);
    }

    // ---- paying for a service (a billing provider's stand-in)

    /** The session person's saved cards. */
    private static Reply creditCards(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        return Reply.ok(request).rows("CreditCards", "CreditCard", state.findAll("card", "owner", session.identityNo));
    }

    /** Removes the session person's saved card CreditCardID. */
    private static Reply removeCreditCard(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> card = state.find("card", "CreditCardID", request.get("CreditCardID"));
        if (card == null || !session.identityNo.equalsIgnoreCase(card.get("owner"))) {
            return Reply.fail(request, "PY100", "No card " + request.get("CreditCardID"));
        }
        state.remove("card", card);
        return Reply.ok(request);
    }

    /** The "parameter" records of group ParameterName whose Key matches one of the Filter's patterns, by OrderNo. */
    private static Reply parametersByKeyPattern(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : state.findAll("parameter", "group", request.get("ParameterName"))) {
            for (String pattern : request.get("Filter").split("\\|")) {
                if (row.getOrDefault("Key", "").matches(java.util.regex.Pattern.quote(pattern).replace("*", "\\E.*\\Q"))) {
                    rows.add(row);
                    break;
                }
            }
        }
        rows.sort(java.util.Comparator.comparingInt(row -> number(row.get("OrderNo"), 0)));
        return Reply.ok(request).rows("Parameters", "Parameter", rows);
    }

    /**
     * The installment plans of service ServiceID for the card: each plan's TotalAmount (the fee
     * plus its Rate) and Amount per installment, under a new TransactionID; the offers are kept as
     * "installmentOffer" records (TransactionID, InstallmentKey, Installment, TotalAmount).
     */
    private static Reply calculateInstallments(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> fee = state.find("serviceFee", "service", request.get("ServiceID"));
        if (fee == null) {
            return Reply.fail(request, "PY103", "Service " + request.get("ServiceID") + " has no price");
        }
        double amount = Double.parseDouble(fee.get("amount"));
        String transactionId = state.newId("TR");
        StringBuilder values = new StringBuilder();
        for (Map<String, String> plan : state.findAll("installmentPlan", "service", request.get("ServiceID"))) {
            int count = number(plan.get("Installment"), 1);
            double total = Math.round(amount * (1 + Double.parseDouble(plan.getOrDefault("Rate", "0"))) * 100) / 100.0;
            String key = state.newId("IK");
            state.insert("installmentOffer", Map.of("TransactionID", transactionId, "InstallmentKey", key,
                    "Installment", String.valueOf(count), "TotalAmount", String.valueOf(total)));
            values.append("<InstallmentValue>").append(Reply.element("Installment", String.valueOf(count)))
                    .append(Reply.element("Rate", plan.getOrDefault("Rate", "0")))
                    .append(Reply.element("Amount", String.valueOf(Math.round(total / count * 100) / 100.0)))
                    .append(Reply.element("TotalAmount", String.valueOf(total)))
                    .append(Reply.element("InstallmentKey", key)).append("</InstallmentValue>");
        }
        return Reply.ok(request).add("TransactionID", transactionId).raw("<InstallmentMethod>"
                + Reply.element("CurrencyCode", fee.getOrDefault("CurrencyCode", ""))
                + "<CreditCardGroups><CreditCardGroup>" + Reply.element("CreditCardGroupName", fee.getOrDefault("group", "Cards"))
                + "<InstallmentValues>" + values + "</InstallmentValues></CreditCardGroup></CreditCardGroups></InstallmentMethod>");
    }

    /**
     * Pays service ServiceID of OrganizationID with a saved card (CreditCardID) or a new one
     * (CreditCard: CcNumber, ExpMonth, ExpYear, CcCvv, CcOwner, SaveCard, Is3ds; saved when SaveCard
     * is true). A card with 3-D Secure answers Url3DS and waits for UpdateServicePaymentTransactionFor3DS.
     */
    private static Reply servicePaymentTransaction(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        String cardId = request.get("CreditCardID");
        boolean secure3d;
        if (!cardId.isEmpty()) {
            Map<String, String> card = state.find("card", "CreditCardID", cardId);
            if (card == null || !session.identityNo.equalsIgnoreCase(card.get("owner"))) {
                return Reply.fail(request, "PY100", "No card " + cardId);
            }
            secure3d = "true".equals(card.get("Secure3d"));
        } else {
            Xml card = request.element("CreditCard");
            String number = card == null ? "" : card.get("CcNumber").replace(" ", "");
            if (number.length() < 12 || card.get("CcCvv").isEmpty() || card.get("ExpMonth").isEmpty() || card.get("ExpYear").isEmpty()) {
                return Reply.fail(request, "PY101", "A card number, expiry date and security code are needed");
            }
            secure3d = "true".equals(card.get("Is3ds"));
            cardId = state.newId("CC");
            if ("true".equals(card.get("SaveCard"))) {
                state.insert("card", Map.of("owner", session.identityNo, "CreditCardID", cardId, "IdentityNo", session.identityNo,
                        "MaskedCcNumber", "**** " + number.substring(number.length() - 4), "ExpMonth", card.get("ExpMonth"),
                        "ExpYear", card.get("ExpYear"), "Holder", card.get("CcOwner"), "Secure3d", String.valueOf(secure3d)));
            }
        }
        String transactionId = request.get("TransactionID").isEmpty() ? state.newId("TR") : request.get("TransactionID");
        String installments = request.get("SelectedInstallmentsNumber");
        String total = "";
        if (!request.get("InstallmentKey").isEmpty()) {
            Map<String, String> offer = state.find("installmentOffer", "InstallmentKey", request.get("InstallmentKey"));
            if (offer == null || !offer.get("TransactionID").equals(transactionId) || !offer.get("Installment").equals(installments)) {
                return Reply.fail(request, "PY104", "No installment offer " + request.get("InstallmentKey") + " of this transaction");
            }
            total = offer.get("TotalAmount");
        }
        state.insert("payment", Map.of("TransactionID", transactionId, "owner", session.identityNo,
                "organization", request.get("OrganizationID"), "service", request.get("ServiceID"), "card", cardId,
                "PaymentTypeID", request.get("PaymentTypeID"), "installments", installments, "total", total,
                "status", secure3d ? "waiting3ds" : "paid"));
        Reply reply = Reply.ok(request).add("TransactionID", transactionId).add("ExtraActionParams", "transactionId=" + transactionId);
        return secure3d ? reply.add("Url3DS", "https://3ds.example/confirm?transaction=" + transactionId) : reply;
    }

    /** Confirms the 3-D Secure step of the session person's transaction TransactionID. */
    private static Reply updateFor3ds(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> payment = state.find("payment", "TransactionID", request.get("TransactionID"));
        if (payment == null || !session.identityNo.equalsIgnoreCase(payment.get("owner")) || !"waiting3ds".equals(payment.get("status"))) {
            return Reply.fail(request, "PY102", "No transaction " + request.get("TransactionID") + " waiting for 3-D Secure");
        }
        payment.put("status", "paid");
        return Reply.ok(request).add("ExtraActionParams", "transactionId=" + payment.get("TransactionID"));
    }

    /** A payment page link for service ServiceID of OrganizationID: a transaction waiting to be paid there. */
    private static Reply createPaymentLink(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        String transactionId = request.get("TransactionID").isEmpty() ? state.newId("TR") : request.get("TransactionID");
        state.insert("payment", Map.of("TransactionID", transactionId, "owner", session.identityNo,
                "organization", request.get("OrganizationID"), "service", request.get("ServiceID"), "status", "link"));
        return Reply.ok(request).add("Url", "https://pay.example/transaction/" + transactionId);
    }

    // ---- helpers

    private static Map<String, String> product(State state, String productId) {
        return state.find("product", "ProductID", productId);
    }

    private static Map<String, String> cartLine(State state, State.Session session, String key) {
        Map<String, String> line = state.find("cartLine", "CartItemKey", key);
        return line != null && session.identityNo.equalsIgnoreCase(line.get("owner")) ? line : null;
    }

    /** Basket or order lines as OrderProduct elements, then the totals: list price (TotalPrice), the discount to the price, and the currency when there is a line. */
    private static String linesXml(State state, List<Map<String, String>> lines, String wrapper, String tag) {
        StringBuilder xml = new StringBuilder(wrapper == null ? "" : "<" + wrapper + ">");
        double totalList = 0;
        double total = 0;
        String exchangeType = "";
        String exchangeTypeDesc = "";
        for (Map<String, String> line : lines) {
            Map<String, String> product = product(state, line.get("product"));
            if (product == null) {
                continue;
            }
            int count = number(line.get("Count"), 0);
            double listPrice = price(product, "ProductListPriceValue") * count;
            double linePrice = price(product, "ProductPriceValue") * count;
            totalList += listPrice;
            total += linePrice;
            exchangeType = product.getOrDefault("ProductExchangeType", "");
            exchangeTypeDesc = product.getOrDefault("ProductExchangeTypeDesc", "");
            xml.append("<").append(tag).append(">")
                    .append(Reply.element("CartItemKey", line.getOrDefault("CartItemKey", "")))
                    .append(Reply.element("Count", String.valueOf(count)))
                    .append(Reply.element("TotalPrice", String.valueOf(linePrice)))
                    .append(Reply.element("TotalListPrice", String.valueOf(listPrice)))
                    .append(Reply.element("ExchangeType", exchangeType))
                    .append(Reply.element("ExchangeTypeDesc", exchangeTypeDesc))
                    .append(productBasicXml(state, product, "ProductInfoBasic"))
                    .append("</").append(tag).append(">");
        }
        if (wrapper != null) {
            xml.append("</").append(wrapper).append(">");
        }
        xml.append(Reply.element("TotalPrice", String.valueOf(totalList)))
                .append(Reply.element("TotalListPrice", String.valueOf(totalList)))
                .append(Reply.element("TotalDiscount", String.valueOf(totalList - total)));
        if (!exchangeType.isEmpty()) {
            xml.append(Reply.element("ExchangeType", exchangeType)).append(Reply.element("ExchangeTypeDesc", exchangeTypeDesc));
        }
        return xml.toString();
    }

    private static String productBasicXml(State state, Map<String, String> product, String tag) {
        return "<" + tag + ">" + Reply.fields(product) + Reply.element("ProductIdentityNo", product.get("organization"))
                + Reply.element("IsActive", "true") + Reply.element("ShowPrice", "true")
                + organizationXml(state, product.get("organization")) + ratingsXml(state, product.get("ProductID")) + "</" + tag + ">";
    }

    private static String organizationXml(State state, String organizationId) {
        Map<String, String> organization = state.find("organization", "IdentityNo", organizationId);
        return organization == null ? "" : Reply.rowXml("OrganizationInfoBasic", organization);
    }

    /** The product's reviews as Ratings: their count (all made in the app) and mean rating, and the count of each rating (in the Rating wrapper). */
    private static String ratingsXml(State state, String productId) {
        List<Map<String, String>> reviews = state.findAll("review", "product", productId);
        int sum = 0;
        int[] counts = new int[6];
        for (Map<String, String> review : reviews) {
            int rating = number(review.get("Rating"), 0);
            sum += rating;
            counts[Math.max(0, Math.min(5, rating))]++;
        }
        StringBuilder xml = new StringBuilder("<Ratings>")
                .append(Reply.element("TotalRatingCount", String.valueOf(reviews.size())))
                .append(Reply.element("TotalRatingCountBeno", String.valueOf(reviews.size())))
                .append(Reply.element("RatingValue", String.valueOf(reviews.isEmpty() ? 0.0 : (double) sum / reviews.size())))
                .append("<Rating>");
        for (int rating = 1; rating <= 5; rating++) {
            xml.append("<Rating>").append(Reply.element("RatingInterval", String.valueOf(rating)))
                    .append(Reply.element("RatingCount", String.valueOf(counts[rating]))).append("</Rating>");
        }
        return xml.append("</Rating></Ratings>").toString();
    }

    private static String reviewXml(State state, Map<String, String> review) {
        Map<String, String> owner = state.find("user", "IdentityNo", review.get("owner"));
        return "<Review>" + Reply.fields(review) + "<Reviewer><PersonInfoBasic>"
                + Reply.element("IdentityNo", review.get("owner"))
                + Reply.element("FullName", owner == null ? "" : owner.getOrDefault("FullName", ""))
                + Reply.element("GeoLocation", owner == null ? "" : owner.getOrDefault("GeoLocation", ""))
                + "</PersonInfoBasic></Reviewer></Review>";
    }

    private static double price(Map<String, String> product, String key) {
        try {
            return Double.parseDouble(product.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null || text.isEmpty() ? otherwise : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
